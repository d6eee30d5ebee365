/*
 * Lets the user pick one of the saved doodles and returns its file path to the caller. onCreate
 * sets up an empty grid whose adapter shares the paths list, then a background thread lists the
 * doodle directory, keeps the non-empty .png files in descending name order, and hands them to the
 * UI thread to show. Each grid cell shows a placeholder and asks the shared AsyncImageLoader for
 * the thumbnail. Tapping a cell stores its path and finishes through saveResult, which puts the
 * path in the result intent under "selectedDoodlePath"; the cancel button finishes without one.
 */
package com.brivanix.kuaiya.paintpad.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.brivanix.kuaiya.image.AsyncImageLoader;
import com.brivanix.kuaiya.paintpad.play.R;
import com.brivanix.kuaiya.paintpad.util.PathManager;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class DmPaintOldPaper extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	public static final int REQUEST_CODE = 10017;

	private static final String TAG = "DmPaintOldPaper";
	
	/**
	 * Stays null until a cell is tapped, and while null the result intent carries no path extra.
	 */
	private String selectedPath = null;
	
	private LayoutInflater inflater = null;
	
	private AsyncImageLoader imageLoader = null;

	private GridView gridView = null;
	
	private OldPaperAdapter adapter = null;
	
	/**
	 * The adapter is built on this same list object, so it is changed only on the UI thread and
	 * each change is followed by notifyDataSetChanged.
	 */
	private ArrayList<String> paths = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		inflater = LayoutInflater.from(getApplicationContext());
		imageLoader = new AsyncImageLoader(getApplicationContext());
		
		imageLoader.clear();
		setContentView(R.layout.dm_paint_old_paper);
		Button button = (Button) findViewById(R.id.dm_paper_old_paper_cancel_button);
		button.setOnClickListener(this);
		gridView = (GridView) findViewById(R.id.gridid);
		paths = new ArrayList<String>();
		adapter = new OldPaperAdapter(getApplicationContext(), paths);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);
		// Listing the directory and reading file lengths happen off the UI thread; the adapter's
		// paths list is filled, and the adapter told, only back on the UI thread.
		new Thread(){
			@Override
			public void run() {
				int index = 0;
				File doodleDir = new File(PathManager.getInstance(
						getApplicationContext()).getDoodlePath());
				final ArrayList<String> found = new ArrayList<String>();
				File[] files = doodleDir.listFiles();
				// listFiles() returns null when the directory is missing or unreadable
				if (files == null) {
					files = new File[0];
				}
				// Sorting comes before filtering, so the kept paths are already in descending name
				// order.
				Arrays.sort(files, new FileNameComparator());
				for (File file : files) {
					// The suffix test is case-sensitive, so "a.PNG" is skipped, and so is a .png
					// file of zero bytes.
					if(!file.getName().endsWith(".png") || file.length() == 0){
						continue;
					}
					found.add(file.getAbsolutePath());
					index++;
				}
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						// Clearing first keeps a second load from adding duplicate entries to the
						// grid.
						paths.clear();
						paths.addAll(found);
						adapter.notifyDataSetChanged();
					}
				});
			}
		}.start();
	}
	
	// 按文件名倒序排列
	class FileNameComparator implements Comparator {
		/**
		 * Reverses String.compareTo, which compares names character by character rather than by
		 * number. For example, "9.png" comes before "10.png" because '9' is greater than '1'.
		 */
		@Override
		public int compare(Object o1, Object o2) {
			return this.compareNames((File) o1, (File) o2);
		}

		public int compareNames(File f1, File f2) {
			return f1.getName().compareTo(f2.getName()) * -1;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		saveResult();
	}

	/**
	 * Runs before finish() on a tap or on cancel, and again from onDestroy, so it shuts the loader
	 * down and sets the result on both paths.
	 */
	private void saveResult() {
		imageLoader.shutdown();
		Intent intent = new Intent();
		if(selectedPath != null){
			intent.putExtra("selectedDoodlePath",selectedPath);
		}
		setResult(RESULT_CANCELED, intent);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.dm_paper_old_paper_cancel_button) {
			saveResult();
			finish();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		selectedPath = adapter.getItem(position);
		saveResult();
		finish();
	}
	
	class OldPaperAdapter extends ArrayAdapter<String> {

		public OldPaperAdapter(Context context, List<String> objects) {
			super(context, 0, objects);
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// A recycled cell is reused as is. The placeholder is set again on every call so that
			// an old thumbnail is not shown while the new one loads.
			if (view == null) {
				view = inflater.inflate(R.layout.dm_grid_img_item, null);
			}
			String path = getItem(position);
			ImageView iv = (ImageView) view.findViewById(R.id.icon);
			iv.setImageResource(R.drawable.zapya_data_photo_cover_l);
			// The tag records the same position that is passed to loadImage alongside the view.
			AsyncImageLoader.ViewTag viewTag = new AsyncImageLoader.ViewTag();
			viewTag.id = position;
			iv.setTag(viewTag);
			imageLoader.loadImage(path, iv, position);
			
			return view;
		}
	}
}
