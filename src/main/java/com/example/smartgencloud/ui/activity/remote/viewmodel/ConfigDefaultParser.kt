/*
 * Parses getConfigDefault replies into a String-to-Int map.
 */
package com.example.smartgencloud.ui.activity.remote.viewmodel

import com.common.net.parser.ResponseParser

class ConfigDefaultParser : ResponseParser<Map<String, Int>>()
