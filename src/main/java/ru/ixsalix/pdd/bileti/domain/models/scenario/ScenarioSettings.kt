/*
 * Carries a quiz scenario choice, a scenario number with optional ticket, topic and count values
 * and a timed-marathon flag, and moves it through a Parcel. The parcel constructor must read
 * fields in exactly the order writeToParcel writes them, each nullable Int through the
 * flag-prefixed helpers at the bottom. Adding or reordering a field therefore means changing both
 * sides together.
 */
package ru.ixsalix.pdd.bileti.domain.models.scenario

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ScenarioSettings(
    val scenario: Int,
    val ticket: Int? = null,
    val topicId: Int? = null,
    val topicCount: Int? = null,
    val topicOffset: Int? = null,
    val adaptiveCount: Int? = null,
    val marathonTimed: Boolean = false
) : Parcelable {
    /**
     * The Java callers' form: [mask] marks the parameters left at their defaults (passed as null or
     * false), [marker] is always null.
     */
    constructor(
        scenario: Int, ticket: Int?, topicId: Int?, topicCount: Int?, topicOffset: Int?, adaptiveCount: Int?,
        marathonTimed: Boolean, mask: Int, marker: Any?
    ) : this(scenario, ticket, topicId, topicCount, topicOffset, adaptiveCount, marathonTimed)

    /**
     * Any stored flag other than 1 reads back as marathonTimed = false.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readInt() == 1
    )

    /**
     * For ticket = 5 and topicId = null, the ticket and topicId steps write 1, 5, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(scenario)
        out.writeNullableInt(ticket)
        out.writeNullableInt(topicId)
        out.writeNullableInt(topicCount)
        out.writeNullableInt(topicOffset)
        out.writeNullableInt(adaptiveCount)
        out.writeInt(if (marathonTimed) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ScenarioSettings> {
        override fun createFromParcel(parcel: Parcel): ScenarioSettings = ScenarioSettings(parcel)
        override fun newArray(size: Int): Array<ScenarioSettings?> = arrayOfNulls(size)
    }
}

// A flag int (0 = null, 1 = present) precedes each nullable value
private fun Parcel.readNullableInt(): Int? {
    return if (readInt() == 1) readInt() else null
}

/**
 * A null takes one int and a value takes two, and the reader above mirrors this.
 */
private fun Parcel.writeNullableInt(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}
