/*
 * Shows Child records in a grid of image-only cells: getView reuses or inflates a
 * custom_gridviewevents cell, sets its bitmap when one exists, and attaches a click listener that
 * opens the Child's text2 string as a URI with an ACTION_VIEW intent. The extension after the last
 * dot of text2, lowercased, decides the intent's MIME type. extension and application are instance
 * fields written by whichever cell's listener fires, each click overwriting them.
 */
package lanretec.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanretec.R;

import constantClasses.Child;

import java.util.ArrayList;

public class GridviewAdapter_events extends BaseAdapter {
    Activity activity;
    ArrayList<Child> childList;

    TextView textView_image;
    /**
     * application is read only right after a doc, docx, xls or xlsx case sets it, so a stale value
     * from another click never reaches an intent.
     */
    String extension="",application="";

    public GridviewAdapter_events(Activity activity, ArrayList<Child>childList) {

        this.activity = activity;
        this.childList = childList;

    }

    @Override
    public int getCount() {
        return childList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = convertView;




        if(convertView == null)
        {


            view = layoutInflater.inflate(R.layout.custom_gridviewevents, parent, false);
        }
            // Looked up on every call so a recycled cell's ImageView is rebound to the item now at
            // this position.
            ImageView imageView_image = (ImageView)view.findViewById(R.id.imageView_image);

            try {
                Child child = childList.get(position);
                // The image is set only for a non-null bitmap; with none, the ImageView is left as
                // it was.
                if (child.getBitmap() != null) {
                    imageView_image.setImageBitmap(child.getBitmap());

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A fresh listener is set on each bind, replacing the old one, and it captures the
            // final position so clicks open the item shown now.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Child child = childList.get(position);
                    // split takes a regex, so the dot is escaped. Example: "pics/event.2.JPG"
                    // splits into [pics/event, 2, JPG], the extension is "JPG" and toLowerCase
                    // makes it match "jpg"; text2 with no dot yields itself and goes to default.
                    String[] test=child.getText2().split("\\." );
                    extension=test[test.length-1];



                    switch (extension.toLowerCase())
                    {

                        case "doc":
                        case "docx":
                            application="application/msword";
                            break;
                        case "xls":
                        case "xlsx":

                            application="application/vnd.ms-excel";
                            break;
                        case "jpg":
                        case "jpeg":
                        case "png":

                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            // setDataAndType is needed because setData and setType each reset the
                            // other when called one after the other.
                            intent.setDataAndType(Uri.parse(child.getText2()), "image/*");
                            activity.startActivity(intent);

                            return;
                        case "pdf":

                            Intent intent1 = new Intent(Intent.ACTION_VIEW);
                            intent1.setData(Uri.parse(child.getText2()));
                            activity.startActivity(intent1);
                            return;
                        default:


                            Intent intentelse = new Intent(Intent.ACTION_VIEW);
                            intentelse.setData(Uri.parse(child.getText2()));
                            activity.startActivity(intentelse);
                            return;
                    }
                    // doc, docx, xls and xlsx reach here with their type set above.
                    Intent intentdoc = new Intent(Intent.ACTION_VIEW);
                    intentdoc.setDataAndType(Uri.parse(child.getText2()), application);
                    activity.startActivity(intentdoc);


                }
            });







        return view;
    }


}
