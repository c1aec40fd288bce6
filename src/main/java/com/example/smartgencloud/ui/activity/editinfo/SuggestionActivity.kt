/*
 * Collects free-text feedback and sends it through the view model's setOpinion, refusing to send
 * when the field is empty. Success is handled in two stages: the base activity reports success,
 * then the screen waits for userInfoData to emit before closing and showing a success toast. Any
 * reported error only shows a generic toast and leaves the screen open.
 */
package com.example.smartgencloud.ui.activity.editinfo

import android.os.Bundle
import app.common.util.ToolbarHelper
import com.common.net.model.base.LoadStatusEntity
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivitySuggestionBinding
import com.example.smartgencloud.ui.activity.editinfo.viewmodel.EditInfoViewModel
import app.common.util.ViewClickUtil
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.textString
import app.common.util.initBack

class SuggestionActivity : BaseActivity<EditInfoViewModel, ActivitySuggestionBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        //标题栏设置
        toolbar.initBack(getString2(R.string.own_suggestion)) { finish() }
        ViewClickUtil.setOnClick(mDataBind.suggestSub) {
            if (mDataBind.suggestionContent.textString().isEmpty()) {
                showToast(getString2(R.string.complete_mes))
                return@setOnClick
            } else {
                viewModel.setOpinion(mDataBind.suggestionContent.textString())
            }
        }
    }

    override fun onRequestSuccess() {
        // LiveData delivers a value it already holds to a new observer straight away, so the
        // screen closes as soon as userInfoData has any value.
        viewModel.userInfoData.observe(this) {
            finish()
            showToast(getString2(R.string.success))
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showToast(getString2(R.string.unexcept_error))
    }
}
