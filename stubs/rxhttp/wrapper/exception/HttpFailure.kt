// Stand-in for RxHttp (not served): a failed request, carrying the endpoint it went to.
package rxhttp.wrapper.exception

import com.common.ext.RequestPathHolder

class HttpFailure(override val requestPath: String, cause: Throwable) :
    RuntimeException(cause.message ?: cause.toString(), cause), RequestPathHolder
