/*
 * Serves the main screen's actions. createFlow hands each action to dispatch, which picks a
 * use-case flow by action type, and createEvent hands each result to reduce, which wraps it in a
 * MainEvent inside a StateValue. Both methods must handle the same five action types; any other
 * MainAction throws NoWhenBranchMatchedException in either one, and a UiAction that is not a
 * MainAction fails the cast. eventFlow is a shared flow exposed for events, and items is a plain
 * list field with a getter and setter.
 */
package com.dalvirel.home;

import app.base.BaseViewModel;
import app.base.UiAction;

import app.home.MainAction;
import app.home.MainEvent;

import app.model.UpdateDeviceHashDataModel;
import app.model.UpdateIdTokenDataModel;
import app.model.UpdateUserAttributeDataModel;

import app.state.StateValue;

import domain.usecase.ObserveSessionUseCase;
import domain.usecase.ObserveTokenUseCase;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import usecase.token.GetUserFlowUseCase;
import usecase.token.ObserveLanguageUseCase;

public final class MainViewModel extends BaseViewModel {


    private final ObserveLanguageUseCase updateAppLanguageUseCase;

    private final ObserveSessionUseCase updateIdTokenUseCase;

    private ObserveTokenUseCase updateDeviceHashUseCase;

    private GetUserFlowUseCase logoutUseCase;

    /**
     * Created with replay 0 and buffer 0, so a value emitted while nobody collects is not kept,
     * and with collectors present emit suspends until they take it.
     */
    private final MutableSharedFlow eventFlow;

    private List items;


    public final MutableSharedFlow getEventFlow() {
        return this.eventFlow;
    }

    public final List getItems() {
        return this.items;
    }


    public final void setItems(List items) {
        this.items = items;
    }


    public Flow dispatch(MainAction action) {
                // UpdateLanguage and RefreshLanguage call the same observeLanguage with the
                // action's language; they differ only in the event reduce builds from the result.
                if (action instanceof MainAction.UpdateLanguage) {
                   return this.updateAppLanguageUseCase. observeLanguage(((MainAction.UpdateLanguage) action).getLanguage());
                } else if (action instanceof MainAction.RefreshLanguage) {
                    return this.updateAppLanguageUseCase.observeLanguage(((MainAction.RefreshLanguage) action).getLanguage());
                } else if (action instanceof MainAction.UpdateIdToken) {
                    // UpdateIdToken and Logout take no value from the action, unlike the language
                    // and device-hash actions.
                    return this.updateIdTokenUseCase.observe();
                } else if (action instanceof MainAction.Logout) {
                   return this.logoutUseCase.observeUser();
                } else if (action instanceof MainAction.UpdateDeviceHash) {
                    return this.updateDeviceHashUseCase. observe(((MainAction.UpdateDeviceHash) action).getDeviceHash());
                } else {
                    throw new NoWhenBranchMatchedException();
                }
    }

    public StateValue reduce(MainAction action, Object data) {
        StateValue.ErrorStateValue result;

        // In each branch, data that is not the expected model type, including null, is treated as
        // missing rather than failing, so defaults are used.
        if (action instanceof MainAction.UpdateLanguage) {
            UpdateUserAttributeDataModel model;
            if (data instanceof UpdateUserAttributeDataModel) {
                model = (UpdateUserAttributeDataModel) data;
            } else {
                model = null;
            }

            boolean attributeUpdated = false;
            if (model != null) {
                attributeUpdated = model.isAttributeUpdated();
            }

            // Falls back to English when no language is known.
            String language = "en";
            if (model != null) {
                String modelLanguage = model.getLanguage();
                if (modelLanguage != null) {
                    language = modelLanguage;
                }
            }

            // Worked case: data with attributeUpdated true and language null gives
            // LanguageUpdated(true, "en"); data of a wrong type gives LanguageUpdated(false,
            // "en").
            result = new StateValue.ErrorStateValue(new MainEvent.LanguageUpdated(attributeUpdated, language), null, false, 6, null);
        } else if (action instanceof MainAction.RefreshLanguage) {
            UpdateUserAttributeDataModel model;
            if (data instanceof UpdateUserAttributeDataModel) {
                model = (UpdateUserAttributeDataModel) data;
            } else {
                model = null;
            }

            boolean attributeUpdated = false;
            if (model != null) {
                attributeUpdated = model.isAttributeUpdated();
            }

            // Same English fallback as UpdateLanguage, so a refresh with no usable model reports
            // LanguageRefreshed(false, "en").
            String language = "en";
            if (model != null) {
                String modelLanguage = model.getLanguage();
                if (modelLanguage != null) {
                    language = modelLanguage;
                }
            }

            result = new StateValue.ErrorStateValue(new MainEvent.LanguageRefreshed(attributeUpdated, language), null, false, 6, null);
        } else if (action instanceof MainAction.UpdateIdToken) {
            UpdateIdTokenDataModel model;
            if (data instanceof UpdateIdTokenDataModel) {
                model = (UpdateIdTokenDataModel) data;
            } else {
                model = null;
            }

            // With no model the event carries a null hash id, so consumers of IdTokenUpdated must
            // accept null.
            String hashId = model != null ? model.getHashId() : null;

            result = new StateValue.ErrorStateValue(new MainEvent.IdTokenUpdated(hashId), null, false, 6, null);
        } else if (action instanceof MainAction.Logout) {
                    // Logout ignores data and always yields the single shared LoggedOut instance.
                    result = new StateValue.ErrorStateValue(MainEvent.LoggedOut.INSTANCE, null, false, 6, null);
        } else {
                    // Checked last, so the exception here covers every action that none of the
                    // five branches accepts.
                    if (!(action instanceof MainAction.UpdateDeviceHash)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    UpdateDeviceHashDataModel model;
                    if (data instanceof UpdateDeviceHashDataModel) {
                        model = (UpdateDeviceHashDataModel) data;
                    } else {
                        model = null;
                    }

                    boolean updated;
                    // A missing model reports not updated: DeviceHashUpdated(false).
                    if (model == null) {
                        updated = false;
                    } else {
                        updated = model.isUpdated();
                    }

                     result = new StateValue.ErrorStateValue(new MainEvent.DeviceHashUpdated(updated), null, false, 6, null);
        }

        return result;
    }


    public MainViewModel(ObserveLanguageUseCase updateAppLanguageUseCase, ObserveSessionUseCase updateIdTokenUseCase, ObserveTokenUseCase updateDeviceHashUseCase, GetUserFlowUseCase logoutUseCase) {
        super();

        this.updateAppLanguageUseCase = updateAppLanguageUseCase;
        this.updateIdTokenUseCase = updateIdTokenUseCase;
        this.updateDeviceHashUseCase = updateDeviceHashUseCase;
        this.logoutUseCase = logoutUseCase;
        this.eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    @Override
    public Flow createFlow(UiAction action) {
        // The cast throws ClassCastException for a UiAction that is not a MainAction, before
        // dispatch runs.
        return this.dispatch((MainAction) action);
    }

    @Override
    public StateValue createEvent(UiAction action, Object data) {
        // Same cast as createFlow; the result data reaches reduce unchanged.
        return this.reduce((MainAction) action, data);
    }
}
