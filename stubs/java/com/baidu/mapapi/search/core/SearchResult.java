// Stand-in for the Baidu map SDK's SearchResult (there is no route search here): a search answer
// with its error state; the stand-in answers have no result.
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }

    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;
}
