package com.dalvirel.benefits;

import app.cards.CardClickEvent;

import ei.l_2;

import fi.q_2;
import fi.r_2;

import th.e0_2;

/** Card click callback for the Benefits cards section; it ignores the event. */
final class NoOpCardClickHandler extends r_2 implements l_2 {

	public static final NoOpCardClickHandler INSTANCE = new NoOpCardClickHandler();

	NoOpCardClickHandler() {
		super(1);
	}

	public final void handle(final CardClickEvent cardClickEvent) {
		q_2.e(cardClickEvent, "it");
	}

	@Override
	public Object invoke(Object event) {
		// An event that is not a CardClickEvent throws ClassCastException here; otherwise nothing
		// happens.
		handle((CardClickEvent) event);
		return e0_2.a;
	}
}
