package p7;

public abstract class d_2 {
    public static final c_2 b = new c_2();
    public static final a_2 c;

    static {
        Integer apiLevel;
        // b_2 is used only when the API level is known and below 34; otherwise q7.a_2 is used.
        c = ((apiLevel = j7.a_2.a) != null && apiLevel < 34) ? new b_2() : new q7.a_2();
    }
}
