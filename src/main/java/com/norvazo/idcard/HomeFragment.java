/*
 * Builds the home menu, a custom list of thirteen fixed titles whose scroll position and
 * background are restored from AppState on each view creation. Taps and scrolls go to
 * HomeItemClickListener and HomeScrollListener, which read the listView and backgroundLayout
 * fields. The tap handler calls showConfirmDialog for a paid step when nothing is purchased. A
 * shared image loader is set up first, because the menu adapter is built with it.
 */
package com.norvazo.idcard;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitenix.core.AppState;
import com.mitenix.core.FontUtils;
import com.mitenix.database.FaqRepository;
import com.mitenix.faq.MenuAdapter;
import com.mitenix.utils.MyCustomListView;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * The lint warning is suppressed because the dialog layout is inflated with a null parent.
 */
@SuppressLint("InflateParams")
public class HomeFragment extends Fragment {

	MainMenu mainMenu;
	public FaqRepository faqRepository;
	RelativeLayout backgroundLayout;
	MyCustomListView listView;
	MenuAdapter listAdapter;
	ArrayList<String> menuItems = new ArrayList<String>();
	/**
	 * Framework recreation uses this no-argument form, which leaves mainMenu null.
	 */
	public HomeFragment ()
	{
	}
	public HomeFragment (MainMenu mainMenu)
	{
		this.mainMenu = mainMenu;
	}
	public static String transparentColorName = "android.R.color.transparent";
	
	ImageLoader imageLoader;
	
	/**
	 * Sets up the process-wide ImageLoader singleton with in-memory caching held by a weak memory
	 * cache, stretched scaling, and 16-bit RGB_565 bitmaps.
	 */
	private void initImageLoader() 
	{
        DisplayImageOptions options = new DisplayImageOptions.Builder()
        .cacheInMemory(true)
		.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .build();
        
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getActivity())
		.defaultDisplayImageOptions(options)
		.memoryCache(new WeakMemoryCache())
		.build();
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(config);
	}
	

	 /**
	  * The title uses the light font and both buttons use bold, all at size 15. The confirm
	  * handler starts billing, and the cancel handler only dismisses.
	  */
	 public void showConfirmDialog() {
	        
	    	LayoutInflater inflater = getActivity().getLayoutInflater();
	        View viewDialog = inflater.inflate(R.layout.dialog_alert, null);
	        
	        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
	            
			dialog.setView(viewDialog);
			
	        TextView textViewTitle;
			TextView textViewOk;
			TextView textViewCancel;
			
			textViewTitle = (TextView) viewDialog.findViewById(R.id.dialog_info);
			textViewOk = (TextView) viewDialog.findViewById(R.id.dialog_ok);
			textViewCancel =  (TextView) viewDialog.findViewById(R.id.dialog_cancel);
			
			FontUtils.applyFont(textViewTitle, AppState.fontLight, 15);
			FontUtils.applyFont(textViewOk, AppState.fontBold, 15);
			FontUtils.applyFont(textViewCancel, AppState.fontBold, 15);
			
			textViewTitle.setText("برای گام های دریافت کارت ملی هوشمند باید برنامه را خریداری کنید. مایل به خرید هستید؟");
			textViewOk.setText("بله");
			textViewCancel.setText("خیر ");
			
			// Both handlers get the dialog so they can dismiss it.
			viewDialog.findViewById(R.id.dialog_ok).setOnClickListener(new DialogOkListener(this, dialog));

			viewDialog.findViewById(R.id.dialog_cancel).setOnClickListener(new DialogCancelListener(this,dialog));
	            
	        dialog.show();
	    }
	 // Masks the mGroupFlags field declared three superclasses above the object's class with 0xfffff8.
	 public void stripGroupFlags(Object object) throws IllegalAccessException {
		    // Climbs exactly three levels from the runtime class, so the result depends on how
		    // deep the class is. A shorter chain makes getSuperclass return null, and the next
		    // call throws.
		    Class<?> listViewClass = object.getClass().getSuperclass().getSuperclass().getSuperclass();
		    Field[] fields = listViewClass.getDeclaredFields();
		    for (Field field : fields) {
		        if (field.getName().equals("mGroupFlags")) {
		            field.setAccessible(true);
		            // Reads the value and masks it in place. For example, 0x0C0403 & 0xfffff8
		            // gives 0x0C0400, clearing the three low bits and any bit above 23. If no
		            // field has that name, nothing changes.
		            int mGroupFlags = (Integer)field.get(object);
		            field.set(object, mGroupFlags & 0xfffff8);
		        }
		    }
		}
	@Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
		initImageLoader();
        final View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        backgroundLayout = (RelativeLayout) rootView.findViewById(R.id.home_layout);

		
		faqRepository = new FaqRepository(getActivity());
		
		// A new list each time. The order matters because HomeItemClickListener maps positions 0
		// to 12 onto these thirteen entries.
		menuItems = new ArrayList<String>();
		menuItems.add("درباره کارت\nهوشمند ملی");
		menuItems.add("چرا کارت \nهوشمند ملی؟");
		menuItems.add("قابلیتهای کارت\n هوشمند ملی");
		menuItems.add("مشخصات \nامنیتی بدنه کارت");
		menuItems.add("نگهداری و \nاسـتفاده از کارت");
		menuItems.add("گام های\nدریافت کارت");
		menuItems.add("ثبت نام اولیه");
		menuItems.add("نوبت گیری");
		menuItems.add("پرداخت اینترنتی");
		menuItems.add("تکمیل ثبت نام و\nمدارک مورد نیاز");
		menuItems.add("صدور کارت");
		menuItems.add("دریافت کارت و\nمدارک مورد نیاز");
		menuItems.add("از برنامه\nراضی هستید؟");
		
		listView = (MyCustomListView) rootView.findViewById(R.id.mainmenu_listview);
		listAdapter= new MenuAdapter(getActivity(), listView, imageLoader);
		listView.setAdapter(listAdapter);
		listAdapter.titles = menuItems;
		
		// Any reflection failure, including a missing superclass or a non-int field, is printed,
		// and the menu is still built.
		try { stripGroupFlags(listView);} catch (Exception e)
	    {
			e.printStackTrace();

	   }
		
		// Restores the last tapped row. menuOffset centres that row: a list of 800 px and a row of
		// 200 px give 300 px.
		listView.setSelectionFromTop(AppState.menuPosition, AppState.menuOffset);
        	// Rows above 5 get menulistbackr and rows 0 to 4 get menulistbackb. Exactly 5 sets
        	// neither, so the layout's own background stays until scrolling changes it.
        	if (AppState.menuPosition > 5)
        	{
        		backgroundLayout.setBackgroundResource(R.drawable.menulistbackr);
        	}
        	if (AppState.menuPosition <= 4)
        	{
        	backgroundLayout.setBackgroundResource(R.drawable.menulistbackb);
        	}
        	listView.setOnScrollListener(new HomeScrollListener(this));
		
		listView.setItemsCanFocus(false);
        // The transparent selector hides the pressed-row highlight.
        listView.setSelector(android.R.color.transparent);

        listView.setOnItemClickListener(new HomeItemClickListener(this));
		return rootView;
    }
	
}
