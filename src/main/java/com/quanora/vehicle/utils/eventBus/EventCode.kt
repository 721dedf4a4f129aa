/*
 * Integer constants used as Event.code values, grouped by the flow that posts them. All the values
 * here are distinct, so a subscriber can tell events apart by the number alone.
 */
package com.quanora.vehicle.utils.eventBus

object EventCode {

    const val NEWCALLBACK  = 5000//接听新来电
    const val USERCHANGE  = 5001//切换用户

    //病患信息修改
    const val VOICETOWORD = 1000//语音转文字
    const val INFOTITLE = 1002//修改病患信息地址
    const val ISWOUND = 1011//伤口判断
    const val PATIENTINFO = 1010//病患信息的更新
    const val BANCARRECORDSFRAGMENT = 1008//bancarRecoidsFragment更改信息
    const val SHOWDEATHTIME = 1009 //死亡时间选择
    const val GROUPBACK2 = 1015 //院前抢救回退

    //结束任务
    const val FINISH_EVENT_RESULT   = 1005
    //呼叫返回
    const val SIDEBAR_CLICK_RESULT = 2001//呼叫返回
    const val CALL_HOSPITAL_RESULT = 2003//呼叫返回
    const val FINISHSTEMI = 2005//胸痛接收

    //病历签名
    const val VOICEELECTRONICCASE = 3004
    /**
     * UNFILLED falls numerically among the 2000-range call codes, although it is listed under the
     * signature group.
     */
    const val UNFILLED  = 2004
    /**
     * FINISHNEWP through FINISHAPOPLE take 3000 to 3003, directly before VOICEELECTRONICCASE at
     * 3004.
     */
    const val FINISHNEWP  = 3000
    const val FINISHTURNP  = 3001
    const val FINISHCHEST  = 3002
    const val FINISHAPOPLE  = 3003
    const val RESET_CALL  = 2006//取消呼叫提示被拒绝，呼叫状态复位
}
