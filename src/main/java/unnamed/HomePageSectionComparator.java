package unnamed;

import java.util.Comparator;

/**
 * Orders home sections by ascending index, and ties compare as equal.
 */
final class HomePageSectionComparator implements Comparator {

  final HomePageSection homePage;

  HomePageSectionComparator(HomePageSection homePageSection) {
    homePage = homePageSection;
  }

  @Override
  public int compare(Object obj, Object obj1) {
    IndexedDto first = (IndexedDto) obj;
    IndexedDto second = (IndexedDto) obj1;
    // Unboxes the index, so a null index throws NullPointerException.
    return first.index.intValue() <= second.index.intValue() ? first.index.intValue() >= second.index.intValue() ? 0 : -1 : 1;
  }
}
