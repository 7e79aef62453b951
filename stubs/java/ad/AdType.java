/* Stand-in for the ads SDK's web ad kinds (missing), as AdView tells them apart: by ordinal 1 popup, 2 catfish, 3 full height; WELCOME by name. */
package ad;

public enum AdType {
    IN_PAGE, POPUP, CATFISH, FULL_HEIGHT, WELCOME
}
