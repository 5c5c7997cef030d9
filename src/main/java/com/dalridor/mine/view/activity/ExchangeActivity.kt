/*
 * Shows the exchange screen by inflating its layout through SimpleActivity, with no behaviour of
 * its own.
 */
package com.dalridor.mine.view.activity

import com.dalridor.base.view.SimpleActivity
import com.dalridor.mine.R
import com.dalridor.mine.databinding.MineActivityExchangeBinding

class ExchangeActivity : SimpleActivity<MineActivityExchangeBinding>() {


    override fun setContentView(): Int {
        return R.layout.mine_activity_exchange
    }


}
