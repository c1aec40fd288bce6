/*
 * Parses getConfigRead replies into a list of configRead entries.
 */
package com.example.smartgencloud.ui.activity.remote.viewmodel

import com.common.net.parser.ResponseParser
import com.example.smartgencloud.entity.configRead

class ConfigReadParser : ResponseParser<ArrayList<configRead>>()
