/*
 * Holds the app's fixed catalogue of animals and birds as static lists filled once, when the class
 * loads. Each set uses parallel lists: position i in the image, title image, English name and
 * sound lists all describe the same creature. Lookups find a position in one list and read the
 * same position in another. Animals have twenty entries in every list and birds have nine. The
 * lists are public, mutable ArrayLists, and nothing in this class changes them after the static
 * block.
 */
package com.solrivik.animalsandbirdsinhindi.utlity;

import com.solrivik.animalsandbirdsinhindi.R;

import java.util.ArrayList;
import java.util.List;

public class AppContent {

    /**
     * Twenty numbers, one per animal position, holding each of 1 to 20 exactly once in shuffled
     * order; for example, position 2 (Camel) holds 1.
     */
    public static final List<Integer> ANIMALS_SNO = new ArrayList<>();
    /**
     * Full-size drawable for each animal, in the same order as the English names.
     */
    public static final List<Integer> ANIMALS_IMAGES = new ArrayList<>();
    /**
     * Utilty.getResourseFromName searches this list and then reads the title image at the position
     * it finds, so these strings act as lookup keys.
     */
    public static final List<String> ANIMALS_DESC_IN_ENGLISH = new ArrayList<>();
    /**
     * Raw sound resource for each animal, aligned by position with the names.
     */
    public static final List<Integer> ANIMALS_SOUND = new ArrayList<>();
    /**
     * Title image for each animal, aligned by position; for example, position 0 pairs "Bear" with
     * a_bhalu_t.
     */
    public static final List<Integer> ANIMALS_TITLE_IMAGE = new ArrayList<>();

    /**
     * Nine numbers, 1 to 9 in order, one per bird position, unlike the shuffled animal numbers.
     */
    public static final List<Integer> BIRDS_SNO = new ArrayList<>();
    /**
     * The bird lists follow the same positional rule as the animal lists: position 8 is "Peacock"
     * among the names, b_peacock among the images and sounds, and b_more_t among the titles.
     */
    public static final List<String> BIRDS_DESC_IN_ENGLISH = new ArrayList<>();
    public static final List<Integer> BIRDS_IMAGES = new ArrayList<>();
    public static final List<Integer> BIRDS_SOUND = new ArrayList<>();
    public static final List<Integer> BIRDS_TITLE_IMAGE = new ArrayList<>();




    static {
        // Insertion order is the index. Adding, removing or moving one line in a group without the
        // same change in its sibling groups would pair a name with another creature's image, title
        // or sound.
        ANIMALS_SNO.add(12);
        ANIMALS_SNO.add(15);
        ANIMALS_SNO.add(1);
        ANIMALS_SNO.add(11);
        ANIMALS_SNO.add(4);
        ANIMALS_SNO.add(2);
        ANIMALS_SNO.add(7);
        ANIMALS_SNO.add(3);
        ANIMALS_SNO.add(20);
        ANIMALS_SNO.add(8);
        ANIMALS_SNO.add(6);
        ANIMALS_SNO.add(16);
        ANIMALS_SNO.add(9);
        ANIMALS_SNO.add(18);
        ANIMALS_SNO.add(5);
        ANIMALS_SNO.add(13);
        ANIMALS_SNO.add(10);
        ANIMALS_SNO.add(19);
        ANIMALS_SNO.add(14);
        ANIMALS_SNO.add(17);


        // The images follow the English names in alphabetical order from Bear to Wolf, with Seal
        // added last; the title, name and sound groups keep that same order.
        ANIMALS_IMAGES.add(R.drawable.a_bear);
        ANIMALS_IMAGES.add(R.drawable.a_buffalo);
        ANIMALS_IMAGES.add(R.drawable.a_camel);
        ANIMALS_IMAGES.add(R.drawable.a_cat);
        ANIMALS_IMAGES.add(R.drawable.a_cow);
        ANIMALS_IMAGES.add(R.drawable.a_dog);
        ANIMALS_IMAGES.add(R.drawable.a_dolphin);
        ANIMALS_IMAGES.add(R.drawable.a_donkey);
        ANIMALS_IMAGES.add(R.drawable.a_elephant);
        ANIMALS_IMAGES.add(R.drawable.a_goat);
        ANIMALS_IMAGES.add(R.drawable.a_horse);
        ANIMALS_IMAGES.add(R.drawable.a_lion);
        ANIMALS_IMAGES.add(R.drawable.a_monkey);
        ANIMALS_IMAGES.add(R.drawable.a_pig);
        ANIMALS_IMAGES.add(R.drawable.a_rhinoceros);
        ANIMALS_IMAGES.add(R.drawable.a_sheep);
        ANIMALS_IMAGES.add(R.drawable.a_tiger);
        ANIMALS_IMAGES.add(R.drawable.a_whale);
        ANIMALS_IMAGES.add(R.drawable.a_wolf);
        ANIMALS_IMAGES.add(R.drawable.a_seal);


        // Title images, one per animal at the matching position; these are what the name lookup
        // returns.
        ANIMALS_TITLE_IMAGE.add(R.drawable.a_bhalu_t);
        ANIMALS_TITLE_IMAGE.add(R.drawable.a_byince_t);
        ANIMALS_TITLE_IMAGE.add(R.drawable.a_unt_t);
        ANIMALS_TITLE_IMAGE.add(R.drawable.a_billi_t);
        ANIMALS_TITLE_IMAGE.add(R.drawable.a_gaay_t);
        ANIMALS_TITLE_IMAGE.add(R.drawable.a_kutta_t);
        ANIMALS_TITLE_IMAGE.add(R.drawable.a_dolphin_t);
        ANIMALS_TITLE_IMAGE.add(R.drawable.a_ghadha_t);
        ANIMALS_TITLE_IMAGE.add(R.drawable.a_haathi_t);
        ANIMALS_TITLE_IMAGE.add(R.drawable.a_bhakra_t);
        ANIMALS_TITLE_IMAGE.add(R.drawable.a_ghoda_t);
        ANIMALS_TITLE_IMAGE.add(R.drawable.a_shehar_t);
        ANIMALS_TITLE_IMAGE.add(R.drawable.a_bandhar_t);
        ANIMALS_TITLE_IMAGE.add(R.drawable.a_suar_t);
        ANIMALS_TITLE_IMAGE.add(R.drawable.a_ganda_t);
        ANIMALS_TITLE_IMAGE.add(R.drawable.a_bead_t);
        ANIMALS_TITLE_IMAGE.add(R.drawable.a_bag_t);
        ANIMALS_TITLE_IMAGE.add(R.drawable.a_whale_t);
        ANIMALS_TITLE_IMAGE.add(R.drawable.a_bheteya_t);
        ANIMALS_TITLE_IMAGE.add(R.drawable.a_seal_t);


        // For example, "Seal" is at position 19, the last one, so the lookup returns a_seal_t from
        // the title list.
        ANIMALS_DESC_IN_ENGLISH.add("Bear");
        ANIMALS_DESC_IN_ENGLISH.add("Buffalo");
        ANIMALS_DESC_IN_ENGLISH.add("Camel");
        ANIMALS_DESC_IN_ENGLISH.add("Cat");
        ANIMALS_DESC_IN_ENGLISH.add("Cow");
        ANIMALS_DESC_IN_ENGLISH.add("Dog");
        ANIMALS_DESC_IN_ENGLISH.add("Dolphin");
        ANIMALS_DESC_IN_ENGLISH.add("Donkey");
        ANIMALS_DESC_IN_ENGLISH.add("Elephant");
        ANIMALS_DESC_IN_ENGLISH.add("Goat");
        ANIMALS_DESC_IN_ENGLISH.add("Horse");
        ANIMALS_DESC_IN_ENGLISH.add("Lion");
        ANIMALS_DESC_IN_ENGLISH.add("Monkey");
        ANIMALS_DESC_IN_ENGLISH.add("Pig");
        ANIMALS_DESC_IN_ENGLISH.add("Rhinoceros");
        ANIMALS_DESC_IN_ENGLISH.add("Sheep");
        ANIMALS_DESC_IN_ENGLISH.add("Tiger");
        ANIMALS_DESC_IN_ENGLISH.add("Whale");
        ANIMALS_DESC_IN_ENGLISH.add("Wolf");
        ANIMALS_DESC_IN_ENGLISH.add("Seal");

        // Sound ids for playback, aligned with the names; position 5, "Dog", maps to R.raw.a_dog.
        ANIMALS_SOUND.add(R.raw.a_bear);
        ANIMALS_SOUND.add(R.raw.a_buffalo);
        ANIMALS_SOUND.add(R.raw.a_camel);
        ANIMALS_SOUND.add(R.raw.a_cat);
        ANIMALS_SOUND.add(R.raw.a_cow);
        ANIMALS_SOUND.add(R.raw.a_dog);
        ANIMALS_SOUND.add(R.raw.a_dolphin);
        ANIMALS_SOUND.add(R.raw.a_donkey);
        ANIMALS_SOUND.add(R.raw.a_elephant);
        ANIMALS_SOUND.add(R.raw.a_goat);
        ANIMALS_SOUND.add(R.raw.a_horse);
        ANIMALS_SOUND.add(R.raw.a_lion);
        ANIMALS_SOUND.add(R.raw.a_monkey);
        ANIMALS_SOUND.add(R.raw.a_pig);
        ANIMALS_SOUND.add(R.raw.a_rhinoceros);
        ANIMALS_SOUND.add(R.raw.a_sheep);
        ANIMALS_SOUND.add(R.raw.a_tiger);
        ANIMALS_SOUND.add(R.raw.a_whale);
        ANIMALS_SOUND.add(R.raw.a_wolf);
        ANIMALS_SOUND.add(R.raw.a_seal);


        BIRDS_SNO.add(1);
        BIRDS_SNO.add(2);
        BIRDS_SNO.add(3);
        BIRDS_SNO.add(4);
        BIRDS_SNO.add(5);
        BIRDS_SNO.add(6);
        BIRDS_SNO.add(7);
        BIRDS_SNO.add(8);
        BIRDS_SNO.add(9);

        // The bird titles are added before the bird names, which is harmless: only the order
        // within each group matters, not the order between groups.
        BIRDS_TITLE_IMAGE.add(R.drawable.b_eagle_t);
        BIRDS_TITLE_IMAGE.add(R.drawable.b_ullu_t);
        BIRDS_TITLE_IMAGE.add(R.drawable.b_katfodvaa_t);
        BIRDS_TITLE_IMAGE.add(R.drawable.b_kabuthar_t);
        BIRDS_TITLE_IMAGE.add(R.drawable.b_kovva_t);
        BIRDS_TITLE_IMAGE.add(R.drawable.b_dtthak_t);
        BIRDS_TITLE_IMAGE.add(R.drawable.b_murgha_t);
        BIRDS_TITLE_IMAGE.add(R.drawable.b_murgi_t);
        BIRDS_TITLE_IMAGE.add(R.drawable.b_more_t);

        // Unlike the animals, the bird names are not alphabetical, so check positions directly
        // against the title, image and sound groups.
        BIRDS_DESC_IN_ENGLISH.add("Eagle");
        BIRDS_DESC_IN_ENGLISH.add("Owl");
        BIRDS_DESC_IN_ENGLISH.add("Woodpecker");
        BIRDS_DESC_IN_ENGLISH.add("Pigeon");
        BIRDS_DESC_IN_ENGLISH.add("Crow");
        BIRDS_DESC_IN_ENGLISH.add("Duck");
        BIRDS_DESC_IN_ENGLISH.add("Rooster");
        BIRDS_DESC_IN_ENGLISH.add("Hen");
        BIRDS_DESC_IN_ENGLISH.add("Peacock");

        // Bird images, in the same order as the bird names.
        BIRDS_IMAGES.add(R.drawable.b_eagle);
        BIRDS_IMAGES.add(R.drawable.b_owl);
        BIRDS_IMAGES.add(R.drawable.b_woodpecker);
        BIRDS_IMAGES.add(R.drawable.b_pigeon);
        BIRDS_IMAGES.add(R.drawable.b_crow);
        BIRDS_IMAGES.add(R.drawable.b_duck);
        BIRDS_IMAGES.add(R.drawable.b_rooster);
        BIRDS_IMAGES.add(R.drawable.b_hen);
        BIRDS_IMAGES.add(R.drawable.b_peacock);

        // Bird sounds, in the same order as the bird names.
        BIRDS_SOUND.add(R.raw.b_eagle);
        BIRDS_SOUND.add(R.raw.b_owl);
        BIRDS_SOUND.add(R.raw.b_woodpecker);
        BIRDS_SOUND.add(R.raw.b_pigeon);
        BIRDS_SOUND.add(R.raw.b_crow);
        BIRDS_SOUND.add(R.raw.b_duck);
        BIRDS_SOUND.add(R.raw.b_rooster);
        BIRDS_SOUND.add(R.raw.b_hen);
        BIRDS_SOUND.add(R.raw.b_peacock);

    }
}
