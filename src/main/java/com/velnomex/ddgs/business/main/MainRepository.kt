/*
 * Keeps one SoundPool that loads two raw clips when the repository is built and plays them by type
 * key. The map links each type constant to the sample ID that load returned. The play methods look
 * that ID up, and release frees the pool.
 */
package com.velnomex.ddgs.business.main

import android.media.AudioAttributes
import android.media.SoundPool
import com.velnomex.ddgs.R
import com.velnomex.ddgs.application.App

class MainRepository {

    //音效 0 点击按钮， 1 提现成功
    companion object {
        //点击按钮音效
        const val TYPE_CLICK_BTN = 0
        //提现成功音效
        const val TYPE_CASH_SUCCESS = 1
    }

    //创建存储音效 key、ID 的集合
    private var soundMap = HashMap<Int, Int>()
    //创建音频流（属性）
    private var attr = AudioAttributes.Builder().run {
        setUsage(AudioAttributes.USAGE_GAME)
        setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
        build()
    }

    //初始化 SoundPool
    private val soundPool = SoundPool.Builder().run {
        setAudioAttributes(attr)
        //设置音频流的合成的最大数量
        setMaxStreams(15)
        build()
    }

    init {
        //初始化音效
        soundMap[TYPE_CLICK_BTN] = soundPool.load(App.instance, R.raw.btn_click, 1)
        soundMap[TYPE_CASH_SUCCESS] = soundPool.load(App.instance, R.raw.withdraw_success, 1)
    }

    /**
     * 播放点击音效
     */
    fun playBtnClick(){
        // Plays at full left and right volume, priority 0, no loop and normal rate; a missing key
        // falls back to sample ID 0.
        soundPool.play(soundMap[TYPE_CLICK_BTN] ?: 0, 1f, 1f, 0, 0, 1f)
    }

    /**
     * 播放提现音效
     */
    fun playCashSuccess(){
        soundPool.play(soundMap[TYPE_CASH_SUCCESS] ?: 0, 1f, 1f, 0, 0, 1f)
    }

    fun release() = soundPool.release()

}
