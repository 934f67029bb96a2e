/*
 * Binds a RecyclerView of permission groups, where each item pairs an int permission code with a
 * list of (app, int) pairs. A row shows the permission's title, found through
 * PermissionConstants.getPerDetail, then up to five app icons in fixed card slots, and a "more"
 * text only when over five apps are listed. onBindViewHolder passes each item to
 * ViewHolderNormal.setItemTask, which fills the title and then calls setImageApp once per slot.
 * Taps on an icon send its package name to the optional listener, and taps on the more view send
 * the row's permission code. Exceptions during binding are swallowed, so a row can be left partly
 * updated.
 */
package com.welnoren.phone.security.ui.screen.app_permission;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoren.phone.security.model.AppManagerDto;
import com.welnoren.phone.security.utils.PermissionConstants;
import com.ralrobex.phone.safe.security.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DangerousPermissionNormalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and not final, so it can be replaced from outside. getItemCount and onBindViewHolder
     * read whatever list is current, so a replacement must be followed by a notify call on the
     * adapter.
     */
    @NotNull
    public List<? extends Pair<Integer, ? extends List<Pair<AppManagerDto, Integer>>>> arrList;
    /**
     * May be null. Every click handler checks it at tap time, so with no listener the taps do
     * nothing.
     */
    @Nullable
    public final DangerousPermissionListener listener;


    /**
     * Stores both references as given, with no copy of the list.
     */
    public DangerousPermissionNormalAdapter(@NotNull List<? extends Pair<Integer, ? extends List<Pair<AppManagerDto, Integer>>>> arrList, @Nullable DangerousPermissionListener listener) {
        this.arrList = arrList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }

    /**
     * holder is always a ViewHolderNormal because onCreateViewHolder creates no other type. The
     * element is fetched as a raw Pair and passed on without a type check.
     */
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof ViewHolderNormal) {
            ViewHolderNormal viewHolderNormal = (ViewHolderNormal) holder;
            Pair obj = arrList.get(position);
            viewHolderNormal.setItemTask(obj);
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int type) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false so the RecyclerView attaches the row itself, while the parent
        // still resolves the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_permission_normal, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   …on_normal, parent, false)");
        return new ViewHolderNormal(view);
    }

    /**
     * Inner class, so its click handlers can reach the adapter's listener field.
     */
    public final class ViewHolderNormal extends RecyclerView.ViewHolder {
        public ViewHolderNormal(View view) {
            super(view);

        }

        /**
         * The title and the icon slots sit in separate try blocks, so a failure in the title
         * lookup does not stop the icons from being bound, and the reverse also holds.
         */
        public final void setItemTask(@NotNull Pair<Integer, ? extends List<Pair<AppManagerDto, Integer>>> mTaskInfo) {
            Intrinsics.checkNotNullParameter(mTaskInfo, "mTaskInfo");
            try {
                // getPerDetail maps the permission code to a pair whose first value is used as a
                // string resource id. When it returns null the title is not touched, so a recycled
                // row keeps the text from its previous binding.
                Pair<Integer, Integer> perDetail = PermissionConstants.getPerDetail(mTaskInfo.getFirst());

                if (perDetail != null) {
                    int perName = perDetail.getFirst();
                    TextView tvTitle = (TextView) this.itemView.findViewById(R.id.itemPermission_tv_title);
                    if (tvTitle != null) {
                        Context context = this.itemView.getContext();
                        // A null context sets the title to null, which clears it.
                        tvTitle.setText(context != null ? context.getString(perName) : null);
                    }
                }
            } catch (Exception ignored){

            }
            try {
                View view = this.itemView;
                // A new click listener is set on every bind and replaces the old one. This way a
                // recycled row reports its current permission code, not the one it had before.
                TextView tvMoreApp = (TextView) view.findViewById(R.id.itemPermissionMoreApp);
                if (tvMoreApp != null) {
                    // The click hands the row's permission code to the listener.
                    tvMoreApp.setOnClickListener(v -> {
                        // The Integer code is unboxed for onMoreClick(int). It is read when the
                        // tap happens, from the pair captured at bind time.
                        if (listener != null) listener.onMoreClick(mTaskInfo.getFirst());
                    });
                }
                // Each case n fills slots 0 to n-1 and sets the rest to 8 (View.GONE), including
                // the more text. For example, with size 3, cards 1 to 3 get icons while cards 4
                // and 5 and the more text are hidden. Every case rewrites every slot, which is
                // needed because recycled rows arrive with the previous row's visibility.
                switch (mTaskInfo.getSecond().size()) {
                    case 1:
                        // If the layout lacks this view, the check throws. The catch below
                        // swallows that, and any later slot in this bind is left as the previous
                        // binding set it.
                        CardView cardView = (CardView) view.findViewById(R.id.itemPermission_cardApp1);
                        Intrinsics.checkNotNullExpressionValue(cardView, "itemPermission_cardApp1");
                        ImageView imageView = (ImageView) view.findViewById(R.id.itemPermission_app1);
                        Intrinsics.checkNotNullExpressionValue(imageView, "itemPermission_app1");
                        // Index 0 goes with the first card. setImageApp may still hide this card
                        // if the app or its icon is null.
                        setImageApp(cardView, mTaskInfo, 0, imageView);
                        ((CardView) view.findViewById(R.id.itemPermission_cardApp2)).setVisibility(8);
                        ((CardView) view.findViewById(R.id.itemPermission_cardApp3)).setVisibility(8);
                        ((CardView) view.findViewById(R.id.itemPermission_cardApp4)).setVisibility(8);
                        ((CardView) view.findViewById(R.id.itemPermission_cardApp5)).setVisibility(8);
                        ((TextView) view.findViewById(R.id.itemPermission_tvAppMore)).setVisibility(8);
                        break;
                    // Two apps: slots 0 and 1 are shown, and slots 3 to 5 plus the more text are
                    // hidden.
                    case 2:
                        CardView cardView2 = (CardView) view.findViewById(R.id.itemPermission_cardApp1);
                        Intrinsics.checkNotNullExpressionValue(cardView2, "itemPermission_cardApp1");
                        ImageView imageView2 = (ImageView) view.findViewById(R.id.itemPermission_app1);
                        Intrinsics.checkNotNullExpressionValue(imageView2, "itemPermission_app1");
                        setImageApp(cardView2, mTaskInfo, 0, imageView2);
                        CardView cardView3 = (CardView) view.findViewById(R.id.itemPermission_cardApp2);
                        Intrinsics.checkNotNullExpressionValue(cardView3, "itemPermission_cardApp2");
                        ImageView imageView3 = (ImageView) view.findViewById(R.id.itemPermission_app2);
                        Intrinsics.checkNotNullExpressionValue(imageView3, "itemPermission_app2");
                        setImageApp(cardView3, mTaskInfo, 1, imageView3);
                        ((CardView) view.findViewById(R.id.itemPermission_cardApp3)).setVisibility(8);
                        ((CardView) view.findViewById(R.id.itemPermission_cardApp4)).setVisibility(8);
                        ((CardView) view.findViewById(R.id.itemPermission_cardApp5)).setVisibility(8);
                        ((TextView) view.findViewById(R.id.itemPermission_tvAppMore)).setVisibility(8);
                        break;
                    // Three apps: slots 0 to 2 are shown, and cards 4 and 5 plus the more text are
                    // hidden.
                    case 3:
                        CardView cardView4 = (CardView) view.findViewById(R.id.itemPermission_cardApp1);
                        Intrinsics.checkNotNullExpressionValue(cardView4, "itemPermission_cardApp1");
                        ImageView imageView4 = (ImageView) view.findViewById(R.id.itemPermission_app1);
                        Intrinsics.checkNotNullExpressionValue(imageView4, "itemPermission_app1");
                        setImageApp(cardView4, mTaskInfo, 0, imageView4);
                        CardView cardView5 = (CardView) view.findViewById(R.id.itemPermission_cardApp2);
                        Intrinsics.checkNotNullExpressionValue(cardView5, "itemPermission_cardApp2");
                        ImageView imageView5 = (ImageView) view.findViewById(R.id.itemPermission_app2);
                        Intrinsics.checkNotNullExpressionValue(imageView5, "itemPermission_app2");
                        setImageApp(cardView5, mTaskInfo, 1, imageView5);
                        CardView cardView6 = (CardView) view.findViewById(R.id.itemPermission_cardApp3);
                        Intrinsics.checkNotNullExpressionValue(cardView6, "itemPermission_cardApp3");
                        ImageView imageView6 = (ImageView) view.findViewById(R.id.itemPermission_app3);
                        Intrinsics.checkNotNullExpressionValue(imageView6, "itemPermission_app3");
                        setImageApp(cardView6, mTaskInfo, 2, imageView6);
                        ((CardView) view.findViewById(R.id.itemPermission_cardApp4)).setVisibility(8);
                        ((CardView) view.findViewById(R.id.itemPermission_cardApp5)).setVisibility(8);
                        ((TextView) view.findViewById(R.id.itemPermission_tvAppMore)).setVisibility(8);
                        break;
                    // Four apps: slots 0 to 3 are shown, and the fifth card and the more text are
                    // hidden.
                    case 4:
                        CardView cardView7 = (CardView) view.findViewById(R.id.itemPermission_cardApp1);
                        Intrinsics.checkNotNullExpressionValue(cardView7, "itemPermission_cardApp1");
                        ImageView imageView7 = (ImageView) view.findViewById(R.id.itemPermission_app1);
                        Intrinsics.checkNotNullExpressionValue(imageView7, "itemPermission_app1");
                        setImageApp(cardView7, mTaskInfo, 0, imageView7);
                        CardView cardView8 = (CardView) view.findViewById(R.id.itemPermission_cardApp2);
                        Intrinsics.checkNotNullExpressionValue(cardView8, "itemPermission_cardApp2");
                        ImageView imageView8 = (ImageView) view.findViewById(R.id.itemPermission_app2);
                        Intrinsics.checkNotNullExpressionValue(imageView8, "itemPermission_app2");
                        setImageApp(cardView8, mTaskInfo, 1, imageView8);
                        CardView cardView9 = (CardView) view.findViewById(R.id.itemPermission_cardApp3);
                        Intrinsics.checkNotNullExpressionValue(cardView9, "itemPermission_cardApp3");
                        ImageView imageView9 = (ImageView) view.findViewById(R.id.itemPermission_app3);
                        Intrinsics.checkNotNullExpressionValue(imageView9, "itemPermission_app3");
                        setImageApp(cardView9, mTaskInfo, 2, imageView9);
                        CardView cardView10 = (CardView) view.findViewById(R.id.itemPermission_cardApp4);
                        Intrinsics.checkNotNullExpressionValue(cardView10, "itemPermission_cardApp4");
                        ImageView imageView10 = (ImageView) view.findViewById(R.id.itemPermission_app4);
                        Intrinsics.checkNotNullExpressionValue(imageView10, "itemPermission_app4");
                        setImageApp(cardView10, mTaskInfo, 3, imageView10);
                        ((CardView) view.findViewById(R.id.itemPermission_cardApp5)).setVisibility(8);
                        ((TextView) view.findViewById(R.id.itemPermission_tvAppMore)).setVisibility(8);
                        break;
                    // Exactly five apps fill every card, and only the more text is hidden.
                    case 5:
                        CardView cardView11 = (CardView) view.findViewById(R.id.itemPermission_cardApp1);
                        Intrinsics.checkNotNullExpressionValue(cardView11, "itemPermission_cardApp1");
                        ImageView imageView11 = (ImageView) view.findViewById(R.id.itemPermission_app1);
                        Intrinsics.checkNotNullExpressionValue(imageView11, "itemPermission_app1");
                        setImageApp(cardView11, mTaskInfo, 0, imageView11);
                        CardView cardView12 = (CardView) view.findViewById(R.id.itemPermission_cardApp2);
                        Intrinsics.checkNotNullExpressionValue(cardView12, "itemPermission_cardApp2");
                        ImageView imageView12 = (ImageView) view.findViewById(R.id.itemPermission_app2);
                        Intrinsics.checkNotNullExpressionValue(imageView12, "itemPermission_app2");
                        setImageApp(cardView12, mTaskInfo, 1, imageView12);
                        CardView cardView13 = (CardView) view.findViewById(R.id.itemPermission_cardApp3);
                        Intrinsics.checkNotNullExpressionValue(cardView13, "itemPermission_cardApp3");
                        ImageView imageView13 = (ImageView) view.findViewById(R.id.itemPermission_app3);
                        Intrinsics.checkNotNullExpressionValue(imageView13, "itemPermission_app3");
                        setImageApp(cardView13, mTaskInfo, 2, imageView13);
                        CardView cardView14 = (CardView) view.findViewById(R.id.itemPermission_cardApp4);
                        Intrinsics.checkNotNullExpressionValue(cardView14, "itemPermission_cardApp4");
                        ImageView imageView14 = (ImageView) view.findViewById(R.id.itemPermission_app4);
                        Intrinsics.checkNotNullExpressionValue(imageView14, "itemPermission_app4");
                        setImageApp(cardView14, mTaskInfo, 3, imageView14);
                        CardView cardView15 = (CardView) view.findViewById(R.id.itemPermission_cardApp5);
                        Intrinsics.checkNotNullExpressionValue(cardView15, "itemPermission_cardApp5");
                        ImageView imageView15 = (ImageView) view.findViewById(R.id.itemPermission_app5);
                        Intrinsics.checkNotNullExpressionValue(imageView15, "itemPermission_app5");
                        setImageApp(cardView15, mTaskInfo, 4, imageView15);
                        ((TextView) view.findViewById(R.id.itemPermission_tvAppMore)).setVisibility(8);
                        break;
                    // Fills all five slots and shows itemPermission_tvAppMore only when more than
                    // five apps are listed. With an empty list,
                    // setImageApp hides every card because getOrNull returns null.
                    default:
                        CardView cardView16 = (CardView) view.findViewById(R.id.itemPermission_cardApp1);
                        Intrinsics.checkNotNullExpressionValue(cardView16, "itemPermission_cardApp1");
                        ImageView imageView16 = (ImageView) view.findViewById(R.id.itemPermission_app1);
                        Intrinsics.checkNotNullExpressionValue(imageView16, "itemPermission_app1");
                        setImageApp(cardView16, mTaskInfo, 0, imageView16);
                        CardView cardView17 = (CardView) view.findViewById(R.id.itemPermission_cardApp2);
                        Intrinsics.checkNotNullExpressionValue(cardView17, "itemPermission_cardApp2");
                        ImageView imageView17 = (ImageView) view.findViewById(R.id.itemPermission_app2);
                        Intrinsics.checkNotNullExpressionValue(imageView17, "itemPermission_app2");
                        setImageApp(cardView17, mTaskInfo, 1, imageView17);
                        CardView cardView18 = (CardView) view.findViewById(R.id.itemPermission_cardApp3);
                        Intrinsics.checkNotNullExpressionValue(cardView18, "itemPermission_cardApp3");
                        ImageView imageView18 = (ImageView) view.findViewById(R.id.itemPermission_app3);
                        Intrinsics.checkNotNullExpressionValue(imageView18, "itemPermission_app3");
                        setImageApp(cardView18, mTaskInfo, 2, imageView18);
                        CardView cardView19 = (CardView) view.findViewById(R.id.itemPermission_cardApp4);
                        Intrinsics.checkNotNullExpressionValue(cardView19, "itemPermission_cardApp4");
                        ImageView imageView19 = (ImageView) view.findViewById(R.id.itemPermission_app4);
                        Intrinsics.checkNotNullExpressionValue(imageView19, "itemPermission_app4");
                        setImageApp(cardView19, mTaskInfo, 3, imageView19);
                        CardView cardView20 = (CardView) view.findViewById(R.id.itemPermission_cardApp5);
                        Intrinsics.checkNotNullExpressionValue(cardView20, "itemPermission_cardApp5");
                        ImageView imageView20 = (ImageView) view.findViewById(R.id.itemPermission_app5);
                        Intrinsics.checkNotNullExpressionValue(imageView20, "itemPermission_app5");
                        // After the fifth slot, the more text gets 0 (View.VISIBLE) when size is
                        // above 5, and 8 (View.GONE) otherwise. For example, size 7 shows apps 0
                        // to 4 plus the more text, and apps 5 and 6 get no icon. Size 0 also
                        // reaches this branch and hides the text.
                        setImageApp(cardView20, mTaskInfo, 4, imageView20);
                        ((TextView) view.findViewById(R.id.itemPermission_tvAppMore)).setVisibility(mTaskInfo.getSecond().size() > 5 ? 0 : 8);
                        break;
                }
            } catch (Exception e) {
            }
        }
        /**
         * Binds slot i of the pair's app list into one card. getOrNull returns null for an index
         * past the end, so short lists simply hide the extra cards. A card is shown only when the
         * entry, its AppManagerDto and that app's icon are all non-null. Otherwise the card is
         * hidden and nothing else is changed, so an old click listener stays on the hidden card.
         */
        public final void setImageApp(ViewGroup view, Pair<Integer, ? extends List<Pair<AppManagerDto, Integer>>> pair, int i, ImageView imageView) {
            Pair pair2 = (Pair) CollectionsKt.getOrNull(pair.getSecond(), i);
            AppManagerDto app;
            Drawable icon = null;
            if (!(pair2 == null || (app = (AppManagerDto) pair2.getFirst()) == null)) {
                icon = app.getIcon();
            }
            if (icon == null) {
                view.setVisibility(8);
                return;
            }
            // Set explicitly because a recycled card may have been hidden by an earlier bind.
            view.setVisibility(0);
            // The click hands this slot's package name to the listener.
            view.setOnClickListener(v -> {
                // pair2 is known to be non-null here because the null icon case has already
                // returned. The package name is read when the tap happens.
                if (listener != null) listener.onClickItem(((AppManagerDto) pair2.getFirst()).getPkgName());
            });
            // Reads the icon again from the AppManagerDto rather than reusing the local variable.
            imageView.setImageDrawable(((AppManagerDto) pair2.getFirst()).getIcon());
        }
    }
}
