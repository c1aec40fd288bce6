// Stand-in for the Huawei HMS Scan Kit's WriterException (com.huawei.hms.hmsscankit, native SDK, not served): a code image could not be built.
package com.huawei.hms.hmsscankit

class WriterException(message: String?) : Exception(message)
