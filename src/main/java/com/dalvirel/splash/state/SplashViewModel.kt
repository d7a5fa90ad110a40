/*
 * Drives the splash screen through createFlow and createEvent, the BaseViewModel overrides, which
 * map each SplashAction to a flow and each emitted value to a StateValue. Separate calls refresh,
 * check and retry a stored count and a stored time through two token use cases. checkFrequency
 * reads both once, keeps the count in retryCount and posts a boolean through resultLiveData, and
 * retryRemainingTimes then builds on that stored count.
 */
package com.dalvirel.splash.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.UiAction
import com.dalvirel.core.domain.AppConfigurations
import com.dalvirel.domain.models.CurrentUserInfoModel
import app.model.ErrorMessage2 as ErrorMessage
import usecase.BenefitFlows
import usecase.SubscriptionFlows
import usecase.TokenFlowsA
import usecase.TokenFlowsB
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import model.AuthenticationDataModel
import domain.usecase.ObserveSettingsUseCase
import domain.usecase.ObserveUserUseCase
import app.state.Event
import app.state.StateValue
import sc.DeleteAccountUseCase as UserInfoFlows

class SplashViewModel(
    private var splashUseCase: ObserveUserUseCase,
    private var languageUseCase: ObserveSettingsUseCase,
    private var appConfigsUseCase: SubscriptionFlows,
    private var appConfigsRemainingTimesUseCase: TokenFlowsB,
    private var appConfigsFrequencyUseCase: TokenFlowsA,
    private var appErrorMessagesUseCase: BenefitFlows,
    private var userInfoUseCase: UserInfoFlows
) : BaseViewModel() {

    /**
     * Written only by checkFrequency, with postValue because that code runs in a background
     * coroutine, and read through getResultLiveData.
     */
    private val resultLiveData = MutableLiveData<Event<Boolean>>()
    /**
     * Stays 0 until a checkFrequency coroutine stores the fetched count, so a retryRemainingTimes
     * call made earlier passes -1.
     */
    private var retryCount = 0

    /**
     * The when covers every SplashAction, so a new action must be added both here and in
     * resultForAction.
     */
    fun fetchForAction(action: SplashAction): Flow<*> {
        return when (action) {
            SplashAction.LoadSplash -> splashUseCase.observe()
            SplashAction.LoadLanguage -> languageUseCase.observe()
            SplashAction.LoadAppConfigs -> appConfigsUseCase.observeSubscriptions()
            SplashAction.LoadErrorMessages -> appErrorMessagesUseCase.observeBenefits()
            SplashAction.LoadUserInfo -> userInfoUseCase.observeUserInfo()
        }
    }

    /**
     * Only LoadUserInfo accepts null, which gives EmptyResult, or a value of another type, which
     * gives UserInfoResult with null. The other branches cast to a non-null type and expect
     * exactly what the matching flow emits.
     */
    fun resultForAction(action: SplashAction, any: Any?): StateValue {
        return when (action) {
            SplashAction.LoadSplash ->
                StateValue.ErrorStateValue(SplashResult.AuthenticationResult(any as AuthenticationDataModel))
            SplashAction.LoadLanguage ->
                StateValue.ErrorStateValue(SplashResult.LanguageResult(any as String))
            SplashAction.LoadErrorMessages ->
                StateValue.ErrorStateValue(SplashResult.ErrorMessagesResult(any as List<ErrorMessage>))
            SplashAction.LoadUserInfo ->
                StateValue.ErrorStateValue(
                    if (any == null) SplashResult.EmptyResult
                    else SplashResult.UserInfoResult(any as? CurrentUserInfoModel)
                )
            SplashAction.LoadAppConfigs ->
                StateValue.ErrorStateValue(SplashResult.AppConfigsResult(any as AppConfigurations))
        }
    }

    override fun createFlow(uiAction: UiAction): Flow<*> {
        // Any UiAction that is not a SplashAction fails this cast.
        return fetchForAction(uiAction as SplashAction)
    }

    override fun createEvent(uiAction: UiAction, any: Any?): StateValue {
        return resultForAction(uiAction as SplashAction, any)
    }

    fun refreshRemainingTimes() {
        // The flow is collected in viewModelScope until the view model is cleared, and its
        // emissions are not used here.
        appConfigsRemainingTimesUseCase
            .observeTokenHistory()
            .launchIn(viewModelScope)
    }

    fun refreshFrequency() {
        appConfigsFrequencyUseCase
            .observeLatestTokens()
            .launchIn(viewModelScope)
    }

    // Posts true when retries remain and the last stored time is older than the frequency window
    fun checkFrequency(defaultRetryCount: Int, frequencyDays: Int) {
        GlobalScope.launch {
            // first() suspends until each flow emits once, and a null stored count falls back to
            // defaultRetryCount.
            this@SplashViewModel.retryCount = getRemainingTimesUseCase()
                .observeFavoriteTokens().first() ?: defaultRetryCount
            val lastFrequencyTime = getFrequencyUseCase().observeHomeTokens().first()
            // For example, 7 days gives 7 × 86,400,000 = 604,800,000 ms, and the Long literal
            // keeps the product from overflowing Int.
            val frequencyMillis = frequencyDays * 24L * 60 * 60 * 1000

            // && binds tighter than ||, so a zero count alone forces the update and a null last
            // time never does. With a 7-day window, a time stored 3 days ago forces it and one
            // stored 8 days ago does not.
            val isForcedUpdate = retryCount == 0 || lastFrequencyTime != null &&
                    lastFrequencyTime + frequencyMillis >= System.currentTimeMillis()
            resultLiveData.postValue(Event(!isForcedUpdate))
        }
    }

    fun retryRemainingTimes() {
        // Passes one less than the count last stored by checkFrequency, so a count of 3 gives 2.
        appConfigsRemainingTimesUseCase
            .observeTokenById(retryCount - 1)
            .launchIn(viewModelScope)
    }

    fun getFrequencyUseCase() = appConfigsFrequencyUseCase

    fun getRemainingTimesUseCase() = appConfigsRemainingTimesUseCase

    fun getResultLiveData() = resultLiveData
}
