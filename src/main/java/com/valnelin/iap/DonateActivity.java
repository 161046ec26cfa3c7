/*
 * Each row's position is also the index into DonateSkus.SKUS, so DONATIONS must keep the same
 * order as the products. The licence key passed by createIntent builds the BillingHelper in
 * onCreate, and its setup runs while the list is already on screen. A tap opens the store's
 * purchase screen under request code 1. Its answer arrives in onActivityResult, which either
 * returns the product or shows an error and keeps the screen open. The helper is disposed in
 * onDestroy.
 */
package com.valnelin.iap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.valnelin.R;
import com.valnelin.iap.billing.BillingException;
import com.valnelin.iap.billing.BillingHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the donations; a picked one is bought through the billing service, and a purchase is
 * returned with result code 10 and the product in DONATION_TYPE.
 */
public final class DonateActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /** Title, summary and value of each of DonateSkus.SKUS. */
    private static final int[][] DONATIONS = {
            {R.string.donation_small_title, R.string.donation_small_summary, R.string.donation_small_value},
            {R.string.donation_medium_title, R.string.donation_medium_summary, R.string.donation_medium_value},
            {R.string.donation_big_title, R.string.donation_big_summary, R.string.donation_big_value},
            {R.string.donation_king_title, R.string.donation_king_summary, R.string.donation_king_value},
    };
    /**
     * Row keys, given to SimpleAdapter in the same order as the title, description and value
     * views. onCreate also reads each donation's string ids by these indexes.
     */
    private static final String[] COLUMNS = {"title", "description", "value"};

    private BillingHelper billingHelper;

    /**
     * onCreate reads the key back under the same extra name.
     */
    public static Intent createIntent(Context context, String key) {
        return new Intent(context, DonateActivity.class).putExtra("com.valnelin.iap.LICENSE_KEY", key);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Map<String, String>> rows = new ArrayList<>();
        for (int[] donation : DONATIONS) {
            Map<String, String> row = new HashMap<>();
            // Column i takes the string of donation[i], so each row holds the title, summary and
            // value under the keys title, description and value.
            for (int i = 0; i < COLUMNS.length; i++) row.put(COLUMNS[i], getString(donation[i]));
            rows.add(row);
        }
        ListView list = new ListView(this);
        list.setAdapter(new SimpleAdapter(this, rows, R.layout.donate_item, COLUMNS, new int[] {R.id.title, R.id.description, R.id.value}));
        list.setOnItemClickListener(this);
        setContentView(list);

        // getStringExtra gives null when the intent was not built by createIntent, and the helper
        // then receives a null key.
        billingHelper = new BillingHelper(this, getIntent().getStringExtra("com.valnelin.iap.LICENSE_KEY"));
        // A failed setup shows once a donation is picked.
        billingHelper.startSetup(result -> { });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The position selects the product, so row 2 buys donation_big. A BillingException
            // shows the error toast, and one is thrown when the service is not bound yet.
            billingHelper.purchase(this, DonateSkus.SKUS[position], 1);
        } catch (BillingException e) {
            Toast.makeText(this, R.string.purchase_error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the purchase screen opened in onItemClick uses request code 1.
        if (requestCode != 1) return;
        // A cancelled screen, a nonzero response code or purchase data that cannot be read all
        // give null here, so they end in the toast.
        String sku = BillingHelper.getPurchasedSku(resultCode, data);
        if (sku != null) {
            setResult(10, new Intent().putExtra("com.valnelin.iap.DONATION_TYPE", sku));
            finish();
        } else {
            Toast.makeText(this, R.string.purchase_error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinds the billing service so the connection does not outlive the activity.
        billingHelper.dispose();
        super.onDestroy();
    }
}
