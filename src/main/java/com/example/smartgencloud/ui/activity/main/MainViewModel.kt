package com.example.smartgencloud.ui.activity.main

import com.common.base.BaseViewModel

/** The main screen's view model: its pages do their own requests. */
class MainViewModel : BaseViewModel()
