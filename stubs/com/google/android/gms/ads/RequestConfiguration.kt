// Stand-in for Google Mobile Ads' RequestConfiguration (not served here): holds the test device ids; nothing reads them.
package com.google.android.gms.ads

class RequestConfiguration private constructor(val testDeviceIds: List<String>) {
    class Builder {
        private var ids: List<String> = emptyList()

        fun setTestDeviceIds(testDeviceIds: List<String>?): Builder {
            ids = testDeviceIds.orEmpty().toList()
            return this
        }

        fun build(): RequestConfiguration = RequestConfiguration(ids)
    }
}
