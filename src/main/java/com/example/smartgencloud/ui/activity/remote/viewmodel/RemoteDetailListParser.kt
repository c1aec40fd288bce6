/*
 * Parses getZuItemjson replies into a list of RemoteDetailBean entries.
 */
package com.example.smartgencloud.ui.activity.remote.viewmodel

import com.common.net.parser.ResponseParser
import com.example.smartgencloud.entity.RemoteDetailBean

class RemoteDetailListParser : ResponseParser<ArrayList<RemoteDetailBean>>()
