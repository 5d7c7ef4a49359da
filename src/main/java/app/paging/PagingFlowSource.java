package app.paging;

public interface PagingFlowSource extends F8.y_2, H8.l_2 {
    Object collectPages(t8.a_2 observer, m8.a_2 continuation);
}
