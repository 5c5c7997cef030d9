/*
 * A view contract whose only requirement is View.OnClickListener's onClick callback.
 */
package com.dalridor.base.view

import android.view.View

interface IBaseView : View.OnClickListener
