package com.fenroro.dp.editor.Basic.objects;

import java.util.ArrayList;

/** The server's settings answer: {"addDatas": [ AddData, ... ]}. */
public class MetaValuesData {
    public ArrayList<AddData> addDatas;
}
