/*
 * Shows a bottom sheet that lists in-app products from the Google Play Billing library and records
 * each consumed purchase. onCreateView builds the list adapter and the billing client, then
 * connects; only a successful setup triggers the product query, whose results fill the adapter.
 * Tapping a row reaches onClickListener, which launches the purchase flow and remembers the tapped
 * SkuDetails. The library then calls onPurchasesUpdated, and handlePurchase consumes each purchase
 * and saves a PagosEntity through the view model. The remembered SkuDetails is the state shared
 * between the tap and the purchase callback.
 */
package com.evnelin.localstore.storeModule;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.evnelin.localstore.Preferencias;
import com.evnelin.localstore.dataBase.entity.PagosEntity;
import com.evnelin.localstore.databinding.FragmentBottomSheetDialogBinding;
import com.evnelin.localstore.signUpModule.AppViewModel;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements PurchasesUpdatedListener, PaymentListener {


    /**
     * Built in onCreateView with this fragment as its purchase listener; product queries, purchase
     * launches and consumes all go through it.
     */
    private BillingClient billingClient;
    private MyPaymentsRecyclerViewAdapter mAdapter;
    private BillingFlowParams billingFlowParams;
    private AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener;
    private ConsumeResponseListener mlistener;
    private FragmentBottomSheetDialogBinding binding;
    ProgressDialog progress;
    private View view;
    private AppViewModel mViewModel;
    /**
     * Product last tapped in the list; the saved payment takes its title, description and price
     * from here rather than from the Purchase.
     */
    private SkuDetails skuDetailsComprado;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProvider(this) scopes the AppViewModel to this fragment.
        mViewModel = new ViewModelProvider(this).get(AppViewModel.class);
        binding = FragmentBottomSheetDialogBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        acknowledgePurchaseResponseListener = billingResult -> {
        };
        binding.recyclerViewPlanes.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(requireContext());
        binding.recyclerViewPlanes.setLayoutManager(llm);
        mAdapter = new MyPaymentsRecyclerViewAdapter(this);
        binding.recyclerViewPlanes.setAdapter(mAdapter);
        // enablePendingPurchases lets the library report purchases that are not yet complete;
        // handlePurchase writes a record only for the PURCHASED state.
        billingClient = BillingClient.newBuilder(requireContext())
                .setListener(this)
                .enablePendingPurchases()
                .build();
        // The connection is asynchronous, so products are loaded only from the setup callback and
        // only when it reports OK; any other setup result leaves the list empty with no message.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    loadProductos();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Toast.makeText(requireContext(), "failed to conect bulling", Toast.LENGTH_SHORT).show();
            }
        });
        return view;

    }

    /**
     * Queries the five fixed ids as one-time in-app products. The result list goes to the adapter
     * on the UI thread whatever the response code; a null list gives zero rows because the adapter
     * treats null as empty.
     */
    private void loadProductos() {
        List<String> Ids = new ArrayList<>();
        Ids.add("1984_30dias");
        Ids.add("1984_60dias");
        Ids.add("1984_90dias");
        Ids.add("1984_180dias");
        Ids.add("1984_365dias");

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(Ids).setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(params.build(),
                (billingResult, skuDetailsList) -> requireActivity().runOnUiThread(() -> mAdapter.updateItems(skuDetailsList)));

    }

    /**
     * Called by the billing library when a purchase flow ends; results that are not OK, or that
     * carry a null list, are ignored, so cancelled or failed flows save nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }

        }
    }

    /**
     * Consumes the purchase by its token so the product can be bought again. Saving happens inside
     * the consume callback, so a payment is recorded only after consumption reports OK and the
     * purchase state is PURCHASED.
     */
    void handlePurchase(Purchase purchase) {
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        ConsumeResponseListener listener = (billingResult, purchaseToken) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // Handle the success of the consume operation.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // Combines the remembered product details with the order id and token from the
                    // purchase; the status starts at 0 and the store id comes from the saved
                    // preferences.
                    PagosEntity pagosEntity=new PagosEntity();
                    pagosEntity.setDescripcion(skuDetailsComprado.getDescription());
                    pagosEntity.setProducto(skuDetailsComprado.getTitle());
                    pagosEntity.setPrecio(skuDetailsComprado.getPrice());
                    pagosEntity.setIdPago(purchase.getOrderId());
                    pagosEntity.setToken(purchase.getPurchaseToken());
                    pagosEntity.setStado(0);
                    pagosEntity.setIdStore(Preferencias.getIdStore(requireContext()));
                    mViewModel.savePago(pagosEntity);

                }
            }
        };
        billingClient.consumeAsync(consumeParams, listener);


    }

    @Override
    public void onClickListener(SkuDetails skuDetails) {
        // Opens the Play purchase screen for the tapped product; the outcome arrives later through
        // onPurchasesUpdated.
        billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        billingClient.launchBillingFlow(requireActivity(), billingFlowParams).getResponseCode();
        // handlePurchase reads this when the purchase result arrives.
        skuDetailsComprado=skuDetails;
    }
}
