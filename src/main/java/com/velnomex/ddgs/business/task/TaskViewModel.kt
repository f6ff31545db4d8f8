/*
 * Holds the task screen's state as LiveData: the gold and cash strings, the ordered task list, the
 * raw TaskEntity and the latest reward. Each public call runs a lazily built use case on
 * viewModelScope and folds the result into handleException or a state update. The two reward calls
 * publish an AdReward and then call listTask, so the list and balances reload after every reward.
 * Both listTask and signTask end in handleTaskList, which orders the tasks and refreshes the
 * balance strings.
 */
package com.velnomex.ddgs.business.task

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivono.base.vm.BaseViewModel
import com.mivono.data_core.functional.Either
import com.velnomex.ddgs.common.extension.toCashStr
import com.velnomex.ddgs.entity.AdReward
import com.velnomex.ddgs.entity.Task
import com.velnomex.ddgs.entity.TaskEntity
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.helper.ad.report.AdReportCase
import com.velnomex.ddgs.helper.ad.report.AdRepository
import com.velnomex.ddgs.security.Security

class TaskViewModel : BaseViewModel() {

    private val _redValue = MutableLiveData<String>().apply { value = "0.0元" }
    val redValue: LiveData<String> = _redValue

    private val _ybValue = MutableLiveData<String>().apply { value = "0" }
    val ybValue: LiveData<String> = _ybValue

    private val _tips1State = MutableLiveData<Int>().apply { value = View.INVISIBLE }
    val tips1State: LiveData<Int> = _tips1State
    private val _tips2State = MutableLiveData<Int>().apply { value = View.INVISIBLE }
    val tips2State: LiveData<Int> = _tips2State

    private val _cashTips1 = MutableLiveData<String>().apply { value = "" }
    val cashTips1: LiveData<String> = _cashTips1
    private val _cashTips2 = MutableLiveData<String>().apply { value = "" }
    val cashTips2: LiveData<String> = _cashTips2


    private val _task = MutableLiveData<TaskEntity>()
    val task: LiveData<TaskEntity> = _task

    private val _taskList = MutableLiveData<List<Task>>()
    val taskList: LiveData<List<Task>> = _taskList

    private val _holderTask = MutableLiveData<Task>()
    val holderTask: LiveData<Task> = _holderTask


    private val _taskReward = MutableLiveData<AdReward>()
    val taskReward: LiveData<AdReward> = _taskReward

    /**
     * All four task use cases share this one Network repository, which is created on first access.
     */
    private val repository by lazy { TaskRepository.Network() }
    private val listCase by lazy { TaskListCase(repository) }
    private val signCase by lazy { SignDataCase(repository) }
    private val finishCase by lazy { TaskFinishCase(repository) }
    private val rewardCase by lazy { TaskRewardCase(repository) }

    private val adReportCase by lazy { AdReportCase(AdRepository.Share.repository) }

    /**
     * The ecpm value is first turned into a sign by Security.getSign and reported along with the
     * ad position.
     */
    fun finishVideoTask(ecpm: Int, position: Int) {
        val sign = Security.getSign(ecpm)
        adReportCase.invoke(AdRepository.Params(sign, position), viewModelScope) {
            it.fold(::handleException) {
                _taskReward.value = it
                listTask()
            }
        }
    }

    fun getTaskReward(id: Int, isVideo: Boolean = false) {
        rewardCase.invoke(TaskRepository.TaskParams(id, isVideo), viewModelScope) {
            it.fold(::handleException) {
                // The reward call returns only the value used as AdReward's second argument, so
                // the first argument is filled with 0.
                _taskReward.value = AdReward(0, it)
                listTask()
            }
        }
    }

    /**
     * 请求任务列表
     */
    fun listTask() {
        listCase.invoke(Unit, viewModelScope) {
            it.fold(::handleException, ::handleTaskList)
        }
    }

    fun signTask() {
        // Signing in returns a full TaskEntity, so it goes through the same handler as listTask.
        signCase.invoke(Unit, viewModelScope) { it.fold(::handleException, ::handleTaskList) }
    }

    private fun handleTaskList(taskEntity: TaskEntity) {
        // cashRate is written to global state on every list or sign response.
        GlobalInstance.cashRate = taskEntity.cashRate
        val mainTask = ArrayList<Task>()

        // 筛选 type 为 1 的任务, 排在最前
        val videoTasks = taskEntity.taskList.filter {
            it.type == 1
        }

        // 筛选其他类型任务
        val otherTasks = taskEntity.taskList.filter {
            it.type != 1
        }

        // 其中 state 为 1 的任务
        val claimableTasks = otherTasks.filter {
            it.state == 1
        }

        // 其余任务, 根据状态值升序
        val taskStateSorted = otherTasks.filter {
            it.state != 1
        }.sortedWith(Comparator { o1, o2 -> compareValues(o1.state, o2.state) })

        mainTask.addAll(videoTasks)
        mainTask.addAll(claimableTasks)
        mainTask.addAll(taskStateSorted)

        //设置不同类型任务
        _taskList.value = mainTask

        // ybValue shows the raw gold count, while redValue shows the same gold converted by
        // toCashStr with the 元 suffix.
        _ybValue.value = taskEntity.gold.toString()
        _redValue.value = "${taskEntity.gold.toCashStr()}元"
        _task.value = taskEntity

    }
}
