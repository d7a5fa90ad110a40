package com.dalvirel.coreui.fields

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * JvmOverloads generates the one-, two- and three-argument View constructors that layout inflation
 * needs, with style defaulting to the theme's text input style attribute.
 */
class AppTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr)
