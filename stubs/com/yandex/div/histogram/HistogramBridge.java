// Stand-in for DivKit (not served here): the histogram bridge that tasks/HistogramRecorder calls.
package com.yandex.div.histogram;

import java.util.concurrent.TimeUnit;

public interface HistogramBridge {
    void recordTimeHistogram(String histogramName, long duration, long min, long max, TimeUnit unit, int bucketCount);
}
