/*
 * Parses getNavjson replies into a list of RemoteBean entries.
 */
package com.example.smartgencloud.ui.activity.remote.viewmodel

import com.common.net.parser.ResponseParser
import com.example.smartgencloud.entity.RemoteBean

class RemoteListParser : ResponseParser<ArrayList<RemoteBean>>()
