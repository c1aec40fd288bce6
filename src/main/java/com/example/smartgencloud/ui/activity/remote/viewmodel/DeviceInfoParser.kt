/*
 * Fixes DeviceInfoBean as the type rxhttp's SimpleParser produces.
 */
package com.example.smartgencloud.ui.activity.remote.viewmodel

import com.example.smartgencloud.entity.DeviceInfoBean
import rxhttp.wrapper.parse.SimpleParser

class DeviceInfoParser : SimpleParser<DeviceInfoBean>()
