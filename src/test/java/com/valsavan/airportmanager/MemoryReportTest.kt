/*
 * Checks that MemoryReport turns the byte counts from a Robolectric-shadowed
 * ActivityManager.MemoryInfo into whole mebibytes.
 */
package com.valsavan.airportmanager

import android.app.ActivityManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MemoryReportTest {
    @Test
    fun reportsWholeMegabytes() {
        val context = RuntimeEnvironment.getApplication()
        val info = ActivityManager.MemoryInfo()
        // This is 768 MiB plus 1048575 bytes, just under 769 MiB, so expecting 768 shows the
        // fraction is dropped.
        info.availMem = 0x300FFFFFL
        info.totalMem = 0x80000000L
        // This is 96.5 MiB, expected as 96 rather than rounded up.
        info.threshold = 0x6080000L
        shadowOf(context.getSystemService(ActivityManager::class.java)).setMemoryInfo(info)
        assertEquals(768, MemoryReport.availableMemory(context))
        assertEquals(2048, MemoryReport.totalMemory(context))
        assertEquals(96, MemoryReport.memoryThreshold(context))
    }
}
