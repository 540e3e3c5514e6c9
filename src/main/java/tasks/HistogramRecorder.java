/*
 * Static helper that passes a duration with its bounds, unit and bucket count straight to the
 * given bridge's time histogram.
 */
package tasks;

import com.yandex.div.histogram.HistogramBridge;

import java.util.concurrent.TimeUnit;

public abstract class HistogramRecorder {
    public static void recordTime(HistogramBridge recorder,
                                  String histogramName, long duration, long min, long max, TimeUnit unit, int bucketCount) {
        recorder.recordTimeHistogram(histogramName, duration, min, max, unit, bucketCount);
    }
}
