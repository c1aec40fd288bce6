/*
 * Parses configdata/readconfig replies into a String-to-Int map.
 */
package com.example.smartgencloud.ui.activity.remote.viewmodel

import com.common.net.parser.ResponseParser

class RemoteConfigParser : ResponseParser<Map<String, Int>>()
