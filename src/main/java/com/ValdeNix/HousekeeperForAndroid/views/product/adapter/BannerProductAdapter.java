/*
 * Banner adapter base for product cards: it inflates item_def_product for each page and exposes
 * the card's views through BannerProductHolder. Subclasses fill those views from their own data
 * type T.
 */
package com.ValdeNix.HousekeeperForAndroid.views.product.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ValdeNix.HousekeeperForAndroid.databinding.ItemDefProductBinding;
import com.ValdeNix.HousekeeperForAndroid.views.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 商城产品轮播：每页一个产品卡片（item_def_product）
 */
public abstract class BannerProductAdapter<T> extends BannerAdapter<T, BannerProductAdapter.BannerProductHolder> {

    public BannerProductAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public BannerProductHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false supplies layout params without
        // adding the view, since RecyclerView adds it itself.
        ItemDefProductBinding binding = ItemDefProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // ViewPager2 的每页必须铺满
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerProductHolder(binding);
    }

    /**
     * Caches the binding's views once per holder, so subclasses fill them without further lookups.
     */
    public static class BannerProductHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView productImage;
        public AppCompatImageView productIcon;
        public AppCompatImageView productTagType;
        public AppCompatTextView productTitle;
        public AppCompatTextView insureDate;
        public AppCompatTextView insureAge;
        public AppCompatTextView insurePrice;
        public LinearLayoutCompat lvInsureLabel;

        public BannerProductHolder(@NonNull ItemDefProductBinding binding) {
            super(binding.getRoot());
            productImage = binding.productImage;
            productIcon = binding.productIcon;
            productTagType = binding.productTagType;
            productTitle = binding.productTitle;
            insureDate = binding.insureDate;
            insureAge = binding.insureAge;
            insurePrice = binding.insurePrice;
            lvInsureLabel = binding.lvInsureLabel;
        }
    }
}
