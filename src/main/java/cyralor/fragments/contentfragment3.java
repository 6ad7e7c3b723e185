/*
 * Inflates viewpager_layout and sets the simple_img_3 drawable as the background of its linear1
 * container, so this fragment shows that single image as its content.
 */
package cyralor.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanretec.R;

public class contentfragment3 extends Fragment {



    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating with attachToRoot false leaves adding the view to the host, while container
        // still supplies the layout params for the root.
        View itemView =  inflater.inflate(R.layout.viewpager_layout, container, false);

        LinearLayout linear1=(LinearLayout)itemView.findViewById(R.id.linear1);
        linear1.setBackground(getActivity().getResources().getDrawable(R.drawable.simple_img_3));

        return itemView;



    }

}
