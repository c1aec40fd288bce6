// Stand-in for the Baidu Map SDK's BaiduMapSDKException (com.baidu.mapapi.common, native SDK, not served).
package com.baidu.mapapi.common

class BaiduMapSDKException(message: String) : RuntimeException(message)
