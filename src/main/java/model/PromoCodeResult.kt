package model

/**
 * The result of a promo code the server accepted; it carries nothing beyond that.
 */
class PromoCodeResult
