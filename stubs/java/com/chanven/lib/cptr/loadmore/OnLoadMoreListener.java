// Stand-in for the load-more callback of com.chanven.lib.cptr: a() asks for the next page.
package com.chanven.lib.cptr.loadmore;

public interface OnLoadMoreListener {
    void a();
}
