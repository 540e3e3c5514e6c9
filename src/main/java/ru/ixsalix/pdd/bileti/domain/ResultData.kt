/*
 * Holds the settings and outcome of one test run and makes it Parcelable by hand. The settings are
 * the scenario, the ticket or topic choice and sizes, and the outcome is counts, timing and end
 * reason. writeToParcel and CREATOR must walk the fields in the same order. Nullable Ints carry a
 * 0 or 1 presence flag, and Booleans are written as 1 or 0.
 */
package ru.ixsalix.pdd.bileti.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ResultData(
    val scenario: Int,
    val ticket: Int? = null,
    val topicId: Int? = null,
    val topicCount: Int = 0,
    val topicOffset: Int = 0,
    val adaptiveSize: Int = 0,
    val marathonTimed: Boolean = false,
    var questionsCount : Int? = null,
    var rightAnswersCount: Int? = null,
    var startedAt: Int? = null,
    var secondsSpent: Int? = null,
    var reason: Int = 0,
    var timeEnded: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in declaration order. A null Int is written as a single 0, and a present one
     * as 1 followed by its value. For example, ticket = 5 writes 1, 5, and a null ticket writes
     * just 0.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeInt(scenario)
        if(null == ticket) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ticket)
        }
        if(null == topicId) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(topicId)
        }
        out.writeInt(topicCount)
        out.writeInt(topicOffset)
        out.writeInt(adaptiveSize)
        out.writeInt(if (marathonTimed) 1 else 0)
        if(null == questionsCount) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The elvis fallback is never reached here. It is needed because a var property cannot
            // be smart-cast to non-null after the null check.
            out.writeInt(questionsCount ?: 0)
        }
        if(null == rightAnswersCount) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rightAnswersCount ?: 0)
        }
        if(null == startedAt) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(startedAt ?: 0)
        }
        if(null == secondsSpent) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(secondsSpent ?: 0)
        }
        out.writeInt(reason)
        out.writeInt(if (timeEnded) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultData> = object : Parcelable.Creator<ResultData> {
            // Reads the fields in the order writeToParcel writes them; a leading 0 marks a null value
            override fun createFromParcel(parcel: Parcel): ResultData {
                // Kotlin evaluates arguments left to right, so each readInt call consumes values
                // in the positional order of the constructor parameters. Reordering the
                // constructor or the writes without the other breaks reading.
                return ResultData(
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ResultData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
