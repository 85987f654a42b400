/*
 * Orders home-page sections by ascending index and places sections with a null index after the
 * indexed ones.
 */
package unnamed;

import java.util.Comparator;

final class HomePageSectionComparator implements Comparator {

  final HomePageSection homePage;

  HomePageSectionComparator(HomePageSection homePageSection) {
    homePage = homePageSection;
  }

  @Override
  public int compare(Object lhs, Object rhs) {
    IndexedDto first = (IndexedDto) lhs;
    IndexedDto second = (IndexedDto) rhs;
    // A section without an index goes after those with one.
    if (first.index == null || second.index == null) {
      return first.index == second.index ? 0 : first.index == null ? 1 : -1;
    }
    // Returns -1, 0 or 1 from the two int values. For example, 2 against 5 gives -1 and 5 against
    // 5 gives 0.
    return first.index.intValue() <= second.index.intValue() ? first.index.intValue() >= second.index.intValue() ? 0 : -1 : 1;
  }
}
