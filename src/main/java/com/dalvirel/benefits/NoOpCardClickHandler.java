/*
 * Click callback used as a single shared INSTANCE. invoke casts its argument to CardClickEvent, so
 * any other type throws ClassCastException, and a null event fails the check in handle. Otherwise
 * it returns Unit.
 */
package com.dalvirel.benefits;

import app.cards.CardClickEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/** Card click callback for the Benefits cards section; it ignores the event. */
final class NoOpCardClickHandler extends Lambda implements Function1 {

	public static final NoOpCardClickHandler INSTANCE = new NoOpCardClickHandler();

	NoOpCardClickHandler() {
		super(1);
	}

	public final void handle(final CardClickEvent cardClickEvent) {
		Intrinsics.checkNotNullParameter(cardClickEvent, "it");
	}

	@Override
	public Object invoke(Object event) {
		handle((CardClickEvent) event);
		return Unit.INSTANCE;
	}
}
