/*
 * Sets up a popup whose inflated layout holds two vertical lists, each bound to its own adapter,
 * and keeps a private helper that reads a province list from the bundled XML asset
 * province_data.xml with a SAX parser. The adapters start empty, so the lists show nothing until
 * items are added to them.
 */
package com.app.community.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.community.R;
import com.lib.framework.base.BasePopUpWindowWidget;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.xml.CityModel3;
import com.lib.view.xml.XmlParserHandler;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

public class CityListPopWindowWidget extends BasePopUpWindowWidget {

  private MultiTypeAdapter adapter1;
  private MultiTypeAdapter adapter2;
  private RecyclerView recyclerView1;
  private RecyclerView recyclerView2;

  public CityListPopWindowWidget(Context context) {
    super(context, R.layout.layout_city_list_pop);
  }

  /**
   * Looks up both lists in the view passed in and gives each a new adapter and a vertical
   * LinearLayoutManager built from that view's context.
   */
  @Override protected void loadData(View view) {
    recyclerView1 = (RecyclerView) view.findViewById(R.id.recyclerview1);
    recyclerView2 = (RecyclerView) view.findViewById(R.id.recyclerview2);

    adapter1 = new MultiTypeAdapter();
    adapter2 = new MultiTypeAdapter();
    recyclerView1.setAdapter(adapter1);
    recyclerView1.setLayoutManager(new LinearLayoutManager(view.getContext()));

    recyclerView2.setAdapter(adapter2);
    recyclerView2.setLayoutManager(new LinearLayoutManager(view.getContext()));
  }

  /**
   * Opens the asset, streams it through an XmlParserHandler and returns the list the handler
   * collected while parsing. Any IO, parser setup or XML error is thrown on to the caller.
   */
  private List<CityModel3.ProvinceModel> initProvinceDatas(Context context)
      throws IOException, ParserConfigurationException, SAXException {

    InputStream input = context.getResources().getAssets().open("province_data.xml");
    SAXParserFactory spf = SAXParserFactory.newInstance();
    SAXParser parser = spf.newSAXParser();
    XmlParserHandler handler = new XmlParserHandler();
    parser.parse(input, handler);
    // The stream is closed only after parse has read the whole document.
    input.close();
    return handler.getDataList();
  }
}
