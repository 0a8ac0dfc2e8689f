/*
 * Builds a two-page ViewPager and opens it on the message page without animation. Both page views
 * are inflated on first use and cached in fields, so the adapter re-adds the same instances
 * whenever a page is instantiated again. Page selections, whether from a swipe or from
 * navigateToPage, are passed to an optional OnPageChangeListener that the owning screen sets.
 */
package uni.dcloud.uniplugin.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import uni.dcloud.io.uniplugin_module.R;

/**
 * 聊天室页面容器：ViewPager 第 0 页为清屏页，第 1 页为聊天室消息页（默认显示）
 */
public class ChatRoomFragment extends Fragment {

    private static final int PAGE_COUNT = 2;

    private ViewPager viewPager;
    private OnPageChangeListener onPageChangeListener;

    // Page views are kept once made: the message tab holds a <fragment> tag, and inflating it a
    // second time throws "Duplicate id".
    private View masterTab;
    private View messageTab;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.chat_room_fragment, container, false);
        viewPager = rootView.findViewById(R.id.chat_room_viewpager);
        viewPager.setAdapter(new ChatRoomTabPagerAdapter());
        // This runs before the listener below is added, so the initial selection of page 1 is
        // never reported to onPageChangeListener.
        viewPager.setCurrentItem(1, false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The listener is null until setOnPageChangeListener is called, and selections
                // made before then are dropped.
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position);
                }
            }
        });
        return rootView;
    }

    /**
     * 切换到指定页面：0 清屏，1 聊天室
     */
    public void navigateToPage(int page) {
        // viewPager is only set in onCreateView, so a call made before the view exists is ignored.
        if (viewPager != null) {
            viewPager.setCurrentItem(page, false);
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    public interface OnPageChangeListener {
        void onPageSelected(int pos);
    }

    private class ChatRoomTabPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // With exactly two pages, position is 0 or 1, which is why instantiateItem treats
            // every position other than 0 as the message tab.
            return PAGE_COUNT;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view;
            if (position == 0) {
                if (masterTab == null) {
                    masterTab = getLayoutInflater().inflate(R.layout.chat_room_master_tab, container, false);
                }
                view = masterTab;
            } else {
                if (messageTab == null) {
                    // The activity's inflater puts the message fragment into the activity's
                    // FragmentManager, where ChatRoomActivity looks it up by id.
                    messageTab = requireActivity().getLayoutInflater().inflate(R.layout.chat_room_message_tab, container, false);
                }
                view = messageTab;
            }
            // A cached view can still be attached to an earlier container, and addView throws for
            // a view that already has a parent, so it is detached first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only the container loses the view; the cached field keeps it for the next
            // instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }
    }
}
