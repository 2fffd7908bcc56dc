// Stand-in for AMap's com.amap.api.maps.SupportMapFragment (the served map SDK has a native engine;
// its fragment is built on the old support library, here on androidx). Its one subclass,
// BaseMapFragment, makes its own view, so nothing of the map fragment's own is called.
package com.amap.api.maps;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
}
