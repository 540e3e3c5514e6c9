/*
 * Immutable value holding a non-null encoding name; equality, hash and text form all come from
 * that name.
 */
package encoding;

public final class Encoding
{
    public final String name;

    public Encoding(String name)
    {
        if (name == null)
        {
            throw new NullPointerException("name is null");
        }

        this.name = name;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof Encoding)) return false;

        Encoding that = (Encoding) other;
        return this.name.equals(that.name);
    }

    @Override
    public final int hashCode()
    {
        // The hash is 1000003 XOR the name's hash, so equal names give equal hashes, as equals
        // requires.
        int h = 1000003;
        h ^= this.name.hashCode();
        return h;
    }

    @Override
    public final String toString()
    {
        // For example, the name utf-8 prints as Encoding{name="utf-8"}.
        return "Encoding{" + "name=\"" + name + "\"}";
    }
}
