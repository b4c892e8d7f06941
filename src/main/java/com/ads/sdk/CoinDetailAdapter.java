/*
 * RecyclerView adapter that shows coin records in the order of the list it is given, one
 * earn_item_coin_detail row per record with its time and amount. The list is kept as passed in,
 * not copied, so the caller's later changes show only once the adapter is notified.
 */
package com.ads.sdk;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrelor.coin.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The coin records: when, and how much. */
public class CoinDetailAdapter extends RecyclerView.Adapter<CoinDetailAdapter.Holder> {
    private final Context context;
    private final List<CoinManager.CoinRecord> records;

    public CoinDetailAdapter(Context context, List<CoinManager.CoinRecord> records) {
        this.context = context;
        this.records = records;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView time;
        final TextView amount;

        Holder(View view) {
            super(view);
            time = view.findViewById(R.id.item_coin_time);
            amount = view.findViewById(R.id.item_coin_amount);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.earn_item_coin_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CoinManager.CoinRecord record = records.get(position);
        // record.time holds epoch milliseconds and is formatted in the device's default time zone;
        // a new formatter for each bind keeps this off shared state.
        holder.time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(record.time)));
        // Amounts are kept in cents: 30 cents becomes 0.30 yuan and shows as "+0.30元".
        holder.amount.setText("+" + MoneyUtils.format(record.cents / 100.0) + "元");
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
