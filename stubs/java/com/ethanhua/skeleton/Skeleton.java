// Stand-in for Skeleton (com.ethanhua.skeleton, not served here): builders that show placeholder
// layouts, optionally shimmering, in place of a RecyclerView's rows or of a view group's children.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Skeleton {

    public static RecyclerViewBuilder bind(RecyclerView recyclerView) {
        return new RecyclerViewBuilder(recyclerView);
    }

    /**
     * This takes a ViewGroup, and show() swaps its children for the placeholder; Skeleton's
     * ViewSkeletonScreen instead puts the placeholder in the bound view's own place in its parent.
     */
    public static ViewBuilder bind(ViewGroup view) {
        return new ViewBuilder(view);
    }

    // Shows `count` rows of the `load` layout as the RecyclerView's adapter; hide() sets `adapter`
    // (or the adapter it had before) back.
    public static class RecyclerViewBuilder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> adapter;
        private int layoutRes;
        private boolean shimmer = true;
        private int angle = 20;
        private boolean frozen = true;
        private int duration = 1000;
        private int count = 10;

        RecyclerViewBuilder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public RecyclerViewBuilder adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        public RecyclerViewBuilder load(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public RecyclerViewBuilder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public RecyclerViewBuilder angle(int angle) {
            this.angle = angle;
            return this;
        }

        // true: the placeholder list takes no touches (it can't be scrolled).
        public RecyclerViewBuilder frozen(boolean frozen) {
            this.frozen = frozen;
            return this;
        }

        public RecyclerViewBuilder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public RecyclerViewBuilder count(int count) {
            this.count = count;
            return this;
        }

        public SkeletonScreen show() {
            final RecyclerView.Adapter<?> actual = adapter != null ? adapter : recyclerView.getAdapter();
            // Frozen here only swallows touches on the rows; Skeleton's RecyclerViewSkeletonScreen
            // freezes the layout with setLayoutFrozen(true).
            final RecyclerView.OnItemTouchListener blocker = !frozen ? null : new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, android.view.MotionEvent e) {
                    return true;
                }
            };
            recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View row = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
                    return new RecyclerView.ViewHolder(shimmer ? ShimmerLayout.wrap(row, angle, duration) : row) {
                    };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                }

                @Override
                public int getItemCount() {
                    return count;
                }
            });
            if (blocker != null) {
                recyclerView.addOnItemTouchListener(blocker);
            }
            return new SkeletonScreen() {
                private boolean shown = true;

                @Override
                public void hide() {
                    if (!shown) {
                        return;
                    }
                    shown = false;
                    if (blocker != null) {
                        recyclerView.removeOnItemTouchListener(blocker);
                    }
                    recyclerView.setAdapter(actual);
                }
            };
        }
    }

    // Takes the group's children out and shows the `load` layout in their place; hide() puts the
    // same children back.
    public static class ViewBuilder {
        private final ViewGroup view;
        private int layoutRes;
        private boolean shimmer = true;

        ViewBuilder(ViewGroup view) {
            this.view = view;
        }

        public ViewBuilder load(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public ViewBuilder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public SkeletonScreen show() {
            final List<View> children = new ArrayList<>();
            for (int i = 0; i < view.getChildCount(); i++) {
                children.add(view.getChildAt(i));
            }
            view.removeAllViews();
            View placeholder = LayoutInflater.from(view.getContext()).inflate(layoutRes, view, false);
            // Angle 20 and 1000 ms are fixed, since this builder has no angle() or duration();
            // Skeleton's ViewSkeletonScreen builder offers both.
            final View shown = shimmer ? ShimmerLayout.wrap(placeholder, 20, 1000) : placeholder;
            view.addView(shown);
            return new SkeletonScreen() {
                @Override
                public void hide() {
                    if (shown.getParent() != view) {
                        return;
                    }
                    view.removeView(shown);
                    for (View child : children) {
                        view.addView(child);
                    }
                }
            };
        }
    }
}
