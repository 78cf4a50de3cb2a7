package com.valsavan.airportmanager

import android.app.ActivityManager
import android.content.Context

internal class MemoryReport {

    companion object {

        /**
         * Builds a fresh snapshot on every call, so values from separate calls may come from
         * different moments.
         */
        private fun memoryInfo(context: Context): ActivityManager.MemoryInfo {
            val memoryInfo = ActivityManager.MemoryInfo()
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.getMemoryInfo(memoryInfo)
            return memoryInfo
        }

        /**
         * Get the available amount of memory (actual value that can be used), in MB
         */
        @JvmStatic
        fun availableMemory(context: Context): Long {
            // Dividing by 0x100000 (1,048,576 bytes) floors to whole MB, e.g. 3,221,225,472 bytes
            // gives 3072.
            return memoryInfo(context).availMem / 0x100000L
        }

        /**
         * Get the total amount of memory (including memory already used by the OS and apps), in MB
         */
        @JvmStatic
        fun totalMemory(context: Context): Long {
            return memoryInfo(context).totalMem / 0x100000L
        }

        /**
         * Get the "threshold" amount of memory. Once the available memory reaches this threshold, apps may be killed.
         * Units are MB
         */
        @JvmStatic
        fun memoryThreshold(context: Context): Long {
            return memoryInfo(context).threshold / 0x100000L
        }
    }

}
