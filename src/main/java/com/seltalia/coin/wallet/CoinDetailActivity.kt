/*
 * Shows the coin records in a vertical scrolling list: onCreate inflates the layout, finds its
 * RecyclerView and hands the records from CoinManager.getCoinRecords() to a CoinDetailAdapter.
 */
package com.seltalia.coin.wallet

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager

import com.ads.sdk.CoinDetailAdapter
import com.ads.sdk.CoinManager
import com.cyrelor.coin.R
import android.support.v7.widget.RecyclerView

class CoinDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.earn_activity_coin_detail)
        val earn_activity_coin_detail_rl = findViewById<RecyclerView>(R.id.earn_activity_coin_detail_rl)
        earn_activity_coin_detail_rl.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The records are fetched once, during onCreate, and nothing in this activity asks for
        // them again.
        earn_activity_coin_detail_rl.adapter = CoinDetailAdapter(this, CoinManager.getCoinRecords())
    }
}
