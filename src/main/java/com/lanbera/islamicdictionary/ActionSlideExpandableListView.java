package com.lanbera.islamicdictionary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose rows pass clicks on the given action views to an
 * {@link OnActionClickListener}, with the row and its position.
 */
public class ActionSlideExpandableListView extends ListView {

	private OnActionClickListener listener;
	private int[] buttonIds = new int[0];

	public ActionSlideExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The views with these ids, in every row, call the listener when clicked.
	 */
	public void setItemActionListener(OnActionClickListener listener, int... buttonIds) {
		this.listener = listener;
		this.buttonIds = buttonIds;
	}

	/**
	 * Each row the adapter makes gets its action views wired as it is shown.
	 */
	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(new HeaderViewListAdapter(null, null, adapter) {
			@Override
			public View getView(final int position, View convertView, ViewGroup parent) {
				final View itemView = super.getView(position, convertView, parent);
				for (int id : buttonIds) {
					itemView.findViewById(id).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View clickedView) {
							listener.onClick(itemView, clickedView, position);
						}
					});
				}
				return itemView;
			}
		});
	}

	public interface OnActionClickListener {
		void onClick(View itemView, View clickedView, int position);
	}
}
