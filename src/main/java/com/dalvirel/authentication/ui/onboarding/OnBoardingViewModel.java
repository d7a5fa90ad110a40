/*
 * Holds the onboarding token list shared by the explore and tokens screens and handles the
 * LoadTokens action. createFlow returns the use case's flow, and createEvent copies the emitted
 * data into a new list, stores it and wraps it in a TokensLoaded state. The fragments read the
 * list through getTokens and getTokenAt, and the tokens screen puts a saved list back through
 * setTokens.
 */
package com.dalvirel.authentication.ui.onboarding;

import app.base.BaseViewModel;
import app.base.UiAction;

import contract.OnBoardingAction;
import contract.OnBoardingState;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.Flow;

import model.OnBoardingToken;

import app.state.StateValue;

import sc.VerifyCodeUseCase;

public final class OnBoardingViewModel extends BaseViewModel {
   private final VerifyCodeUseCase tokensUseCase;
   /**
    * Null until a reduce runs or setTokens is called; readers treat null as no tokens.
    */
   private ArrayList tokens;

   public OnBoardingViewModel(VerifyCodeUseCase onBoardingTokensUseCase) {
      super();
      this.tokensUseCase = onBoardingTokensUseCase;
   }

   @Override
   public Flow createFlow(UiAction action) {
      return this.loadTokensFlow((OnBoardingAction)action);
   }

   @Override
   public StateValue createEvent(UiAction action, Object data) {
      return this.reduceTokensState((OnBoardingAction)action, data);
   }

   /**
    * An index out of range, including a negative one, or a null list yields null rather than an
    * exception.
    */
   public final OnBoardingToken getTokenAt(int index) {
      ArrayList currentTokens = this.tokens;
      OnBoardingToken token;
      if (currentTokens != null) {
         token = (OnBoardingToken)CollectionsKt.getOrNull(currentTokens, index);
      } else {
         token = null;
      }

      return token;
   }

   public final ArrayList getTokens() {
      return this.tokens;
   }

   public Flow loadTokensFlow(OnBoardingAction action) {
      // LoadTokens is the only action handled; any other action throws
      // NoWhenBranchMatchedException.
      if (!(action instanceof OnBoardingAction.LoadTokens)) {
         throw new NoWhenBranchMatchedException();
      } else {
         return this.tokensUseCase.execute();
      }
   }

   public StateValue reduceTokensState(OnBoardingAction action, Object data) {
      if (!(action instanceof OnBoardingAction.LoadTokens)) {
         throw new NoWhenBranchMatchedException();
      } else {
         // Data that is null or not a List becomes an empty list, so tokens is never null after a
         // reduce; a 2-element list gives a new 2-element ArrayList, independent of the emitted
         // list's structure.
         ArrayList loadedTokens = new ArrayList();
         List receivedTokens = null;
         Object candidate;
         if (data instanceof List) {
            candidate = data;
         } else {
            candidate = null;
         }

         if (candidate != null) {
            receivedTokens = (List)candidate;
         }

         if (receivedTokens == null) {
            receivedTokens = CollectionsKt.emptyList();
         }

         loadedTokens.addAll(receivedTokens);
         this.tokens = loadedTokens;
         // The field and the state hold the same list object, so the list that handleState
         // receives is the one that getTokens returns.
         return new StateValue.ErrorStateValue(new OnBoardingState.TokensLoaded(loadedTokens), null, false, 6, null);
      }
   }

   public final void setTokens(ArrayList tokens) {
      this.tokens = tokens;
   }
}
