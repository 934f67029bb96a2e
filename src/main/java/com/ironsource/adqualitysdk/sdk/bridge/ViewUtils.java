/*
 * Helpers for finding the Activity behind a view and collecting descendant views that pass
 * matchesView: an instance of a given class, with an id on an optional include list, a class name
 * off an optional exclude list, and an optional class-name prefix. collectViewsById first searches
 * under a given id and falls back to the window's topmost view; both paths feed the recursive
 * collectViews, which appends to the caller's result list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ViewUtils {

    /**
     * Climbs to the content view or the topmost View ancestor, then unwraps that view's
     * ContextWrapper chain looking for an Activity; failing that, it tries a content view inside
     * the given view. Returns null for a null view or when nothing is found.
     */
    public static Activity findActivity(View view) {
        if (view != null) {
            View parent = view;
            while (parent.getId() != android.R.id.content && parent.getParent() instanceof View) {
                parent = (View) parent.getParent();
            }
            for (Context context = parent.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                if (context instanceof Activity)
                    return (Activity) context;
            }
            View content = view.findViewById(android.R.id.content);
            if (content != null && content.getContext() instanceof Activity)
                return (Activity) content.getContext();
        }
        return null;
    }

    /**
     * Same as the main overload with no class-name prefix filter.
     */
    public static <E extends View> void collectViews(View holder,
                                                     Class<E> viewClazz,
                                                     boolean firstMatchedOnly,
                                                     boolean isRecursive,
                                                     List<Integer> includeViewIdsList,
                                                     List<String> excludeViewClassesList,
                                                     List<E> result) {

        collectViews(holder, viewClazz, null, firstMatchedOnly, isRecursive, includeViewIdsList, excludeViewClassesList, result);
    }

    public static <E extends View> void collectViewsById(Activity activity,
                                                         Class<E> viewClazz,
                                                         int specifiedContentId,
                                                         String occurrenceClassName,
                                                         boolean firstMatchedOnly,
                                                         boolean isRecursive,
                                                         List<Integer> includeViewIdsList,
                                                         List<String> excludeViewClassesList,
                                                         List<E> result) {
        // The holder itself is only checked against viewClazz, not against the id or class-name
        // lists.
        if (specifiedContentId != android.view.View.NO_ID) {
            View holder = activity.findViewById(specifiedContentId);
            if (viewClazz.isInstance(holder)) {
                result.add((E) holder);
                if (firstMatchedOnly) {
                    return;
                }
            }
            collectViews(holder, viewClazz, occurrenceClassName, firstMatchedOnly, isRecursive, includeViewIdsList, excludeViewClassesList, result);
            // Any entry in result, including ones the caller added beforehand, skips the
            // whole-window fallback.
            if (result.size() > 0) {
                return;
            }
        }

       View root = activity.findViewById(android.R.id.content);
        if (root != null) {
            // Climbs from the content view to its highest ViewGroup ancestor so the search covers
            // the whole window.
            while (root.getParent() != null && root.getParent() instanceof ViewGroup) {
                root = (View) root.getParent();
            }
            collectViews(root, viewClazz, occurrenceClassName, firstMatchedOnly, isRecursive, includeViewIdsList, excludeViewClassesList, result);
        }
    }

    public static <E extends View> void collectViews(View holder,
                                                     Class<E> viewClazz,
                                                     String occurrenceClassName,
                                                     boolean firstMatchedOnly,
                                                     boolean isRecursive,
                                                     List<Integer> includeViewIdsList,
                                                     List<String> excludeViewClassesList,
                                                     List<E> result) {
        // Only ViewGroups have children; a null or leaf holder adds nothing.
        if (!(holder instanceof ViewGroup)) {
            return;
        }

        ViewGroup group = (ViewGroup) holder;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (matchesView(child, viewClazz, occurrenceClassName, includeViewIdsList, excludeViewClassesList)) {
                result.add((E) child);
                if (firstMatchedOnly) {
                    return;
                }
                // Matched children are descended only when isRecursive is true, while non-matching
                // children are always descended, so isRecursive=false still finds matches below
                // non-matching containers but not inside a match.
                if (isRecursive) {
                    collectViews(child, viewClazz, occurrenceClassName, firstMatchedOnly, isRecursive, includeViewIdsList, excludeViewClassesList, result);
                }
            } else {
                collectViews(child, viewClazz, occurrenceClassName, firstMatchedOnly, isRecursive, includeViewIdsList, excludeViewClassesList, result);
                if (result != null) {
                    // Stops this level once a deeper search found something and only the first
                    // match is wanted; the size check also counts entries present before the call.
                    if (result.size() > 0 && firstMatchedOnly) {
                        return;
                    }
                }
            }
        }
    }

    public static <E extends View> boolean matchesView(View view,
                                                       Class<E> viewClazz,
                                                       String occurrenceClassName,
                                                       List<Integer> includeViewIdsList,
                                                       List<String> excludeViewClassesList) {
        if (!viewClazz.isInstance(view)) {
            return false;
        }

        // An empty or null include list accepts any id; the exclude list compares full class names
        // exactly.
        if ((includeViewIdsList == null || includeViewIdsList.isEmpty()) || includeViewIdsList.contains(view.getId())) {
            if (excludeViewClassesList != null && excludeViewClassesList.contains(view.getClass().getName())) {
                return false;
            }
            if (occurrenceClassName != null) {
                // Prefix match on the full class name, e.g. a prefix of android.widget. accepts
                // android.widget.ImageView.
                return view.getClass().getName().startsWith(occurrenceClassName);
            } else {
                return true;
            }
        } else {
            return false;
        }
    }
}
