/*
 * Loads the hybrid home page's slot content and sorts it into lists that the fragment's
 * HomeViewModel stores and publishes through live data. renderInView must run first, since it
 * keeps the fragment reference and slot names that fetchData and getHomeContentObservable read.
 * fetchData starts getSymphonyContent only while the view model holds no content. That method
 * fetches the page, tags each named slot by response type, turns hero and promo group slots into
 * SymphonyData maps, files the other kinds into their own lists, and sets and posts each list. The
 * observer from renderInView then calls showContent or onError, and fetchProductList runs one
 * entry's product search.
 */
package com.bridabex.android.widgets;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.fragments.HomeFragment;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.symphony.SymphonyMagic;
import com.bridabex.android.mafiamodel.symphony.SymphonySlotDataResponse;
import com.bridabex.android.mafiamodel.symphony.ZSOUrl;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyBrandsResponse;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyCategoryResponse;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyHeroResponse;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyProductSearchResponse;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyPromo3GroupResponse;
import com.bridabex.android.mafiamodel.symphony.melody.Promo;
import com.bridabex.android.mafiamodel.symphony.melody.Sections;
import com.bridabex.android.mafiamodel.symphony.melody.BridabexHeroResponse;
import com.bridabex.android.mafiamodel.symphony.melody.BridabexPromoGroupResponse;
import com.bridabex.android.mafiamodel.symphony.symphonyContentType;
import com.bridabex.android.model.calypso.CalypsoResponse;
import com.bridabex.android.model.calypso.Result;
import com.bridabex.android.utils.BuildConfigUtil;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.widgets.subtypes.SearchProductListWidget;

import com.bridabex.android.utils.RxInteropKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SymphonyContent extends SearchProductListWidget {

    public static final String TAG = SymphonyContent.class.getName();

    /**
     * Slot names in the order getHomeContentObservable looks them up. renderInView sets them from
     * one of two string arrays depending on the build, so this stays null until renderInView has
     * run with hybrid home enabled.
     */
    private String[] slotNames;
    /**
     * Held weakly so the widget does not keep the fragment alive. renderInView sets it and
     * fetchData reads it, so fetchData depends on renderInView having run first.
     */
    private WeakReference<HomeFragment> fragmentWeakReference;

    public SymphonyContent(Data rowData) {
        super(rowData);
    }

    @Override
    public void refresh(Fragment fragment) {

    }

    /**
     * This widget reports no event action, event data or subtype: the three overrides starting
     * here all return null.
     */
    @Override
    public String getLoggableEventAction() {
        return null;
    }

    @Override
    public Map<TrackerHelper.EventMapKeys, String> getLoggableEventData() {
        return null;
    }

    @Override
    public String getSubtype() {
        return null;
    }

    @Override
    public void renderInView(ViewGroup holder, HomeFragment fragment, LayoutInflater inflater) {
        // Stored before the hybrid check, so fetchData can still reach the fragment and apply the
        // same check itself.
        fragmentWeakReference = new WeakReference<>(fragment);

        // With hybrid home off the method returns before the parent renders or any observer is
        // attached, so this widget shows nothing.
        if (!fragment.isHybridHomeEnabled()) {
            return;
        }

        slotNames = fragment.getContext()
                .getResources()
                .getStringArray(BuildConfigUtil.isBridabex() ?
                        R.array.home_symphony_slot_names :
                        R.array.sixpm_home_symphony_slot_names
                );

        super.renderInView(holder, fragment, inflater);

        // Bound to the view's lifecycle owner, so updates stop when the fragment's view is
        // destroyed. An empty list counts as an error. For example, a page whose slots are only
        // category or brand slots posts an empty entry list here and ends in onError(null).
        fragment.getHomeViewModel().getSymphonyContentLiveData().observe(fragment.getViewLifecycleOwner(), listSymphonyData -> {
            if (listSymphonyData.isEmpty()) {
                onError(null);
            } else {
                showContent(fragment);
            }
        });
    }

    /**
     * Fetches only when hybrid home is on and the view model's entry list is empty. Once a load
     * has produced at least one entry, later calls reuse it; a load that produced none leaves the
     * list empty, so the next call fetches again.
     */
    @Override
    public void fetchData() {
        HomeFragment homeFragment = fragmentWeakReference.get();
        if (!homeFragment.isHybridHomeEnabled()) {
            return;
        }

        if (homeFragment.getHomeViewModel().getSymphonyContent().isEmpty()) {
            getSymphonyContent(fragmentWeakReference.get());
        }
        
    }

    /**
     * Runs the product search for one entry's zso_url. ZSOUrl parses a link containing ".zso", and
     * when a zso is found it is searched together with its query parameters. A link without ".zso"
     * is handed to setSearchUrlObtained and no search runs. An entry with no zso_url key, or a
     * ".zso" link that yields no zso, does nothing.
     */
    protected void fetchProductList(HomeFragment hf, SymphonyData symphonyData) {
        if (symphonyData.getSymphonyData().containsKey("zso_url")) {
            String zsoLink = symphonyData.getSymphonyData().get("zso_url");
            if (zsoLink.contains(".zso")) {
                ZSOUrl zsoUrl = new ZSOUrl(zsoLink);
                if (zsoUrl.getZso().isPresent()) {
                    // The search runs on the io scheduler and its results reach the main thread.
                    // setSearchResponse sees the whole response before its results are flattened
                    // into one list of product summaries. An empty list goes to onError(null), a
                    // failure goes to onError with the throwable, and anything else is bound.
                    hf.addDisposable(searchStore
                            .searchByZSO(zsoUrl.getZso().get(), zsoUrl.queryParameters)
                            .doOnNext(this::setSearchResponse)
                            .concatMapIterable(CalypsoResponse::getResults)
                            .map(Result::toProductSummary)
                            .toList()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(products -> {
                                if (products.isEmpty()) {
                                    onError(null);
                                } else {
                                    bindListOfProducts(products);
                                }
                            }, (this::onError)));
                }
            } else {
                setSearchUrlObtained(zsoLink);
            }
        }
    }


    /**
     * Hook called by the renderInView observer whenever a non-empty entry list is posted; it does
     * nothing here.
     */
    protected void showContent(HomeFragment fragment) {
        // Subclasses may override to display the loaded content
    }



    /**
     * Fetches the page on the io scheduler and processes it on the main thread, keeping the
     * subscription in this widget's disposables. Each slot is examined by content type in turn.
     * Hero and promo group slots become SymphonyData entries whose maps use keys such as title,
     * topImage and zso_url, and fetchProductList later reads zso_url back by name.
     */
    private void getSymphonyContent(HomeFragment fragment) {

        addDisposable(getHomeContentObservable(fragment).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ts -> {
            if (ts != null && !CollectionUtils.isNullOrEmpty(ts)) {

                ArrayList<SymphonyData> symphonyContentList = new ArrayList<>();
                ArrayList<SymphonyMagic> catWidgetList = new ArrayList<>();
                ArrayList<SymphonyMagic> brandsWidgetList = new ArrayList<>();
                ArrayList<SymphonyMagic> promo3GroupWidgetList = new ArrayList<>();
                ArrayList<SymphonyMagic> listProductSearchWidget = new ArrayList<>();

                for (SymphonyMagic magic : ts) {
                    // A null slot is logged and skipped rather than stopping the rest of the list.
                    if (magic == null) {
                        Log.e(TAG, "Unable to load home data! Missing slotData for this slot");
                        continue;
                    }

                    // A melody hero becomes an entry only when its link contains ".zso". Both
                    // title and alt come from the slot's alt text, and subtitle comes from its
                    // copy.
                    if (magic.getContentType().equals(symphonyContentType.MELODY_HERO)) {
                        MelodyHeroResponse slotDataResponse = (MelodyHeroResponse) magic.getSlotDataResponse();
                        ObjectMapper objectMapper = new ObjectMapper();
                        objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
                        LinkedHashMap<String, String> map = new LinkedHashMap<>();
                        if (slotDataResponse.getLink() != null && slotDataResponse.getLink().contains(".zso")) {
                            map.put("title", slotDataResponse.getAlt());
                            map.put("bgcolor", slotDataResponse.getBgcolor());
                            map.put("topImage", slotDataResponse.getSrc());
                            map.put("zso_url", slotDataResponse.getLink());
                            map.put("alt", slotDataResponse.getAlt());
                            map.put("subtitle", slotDataResponse.getCopy());

                            SymphonyData symphonyData = new SymphonyData(map, magic.getContentType(), magic.getConsumed());
                            symphonyContentList.add(symphonyData);
                        }

                    }
                    // Each section whose first link has an href without "the-style-room" becomes
                    // one entry. It is titled by that link's text and uses the primary media's
                    // mobile image when present. Sections with no links or a null first href are
                    // skipped.
                    if (magic.getContentType().equals(symphonyContentType.BRIDABEX_PROMO_GROUP)) {
                        BridabexPromoGroupResponse slotDataResponse = (BridabexPromoGroupResponse) magic.getSlotDataResponse();
                        ObjectMapper objectMapper = new ObjectMapper();
                        objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

                        List<Sections> sectionsList = slotDataResponse.getSections();
                        if (!sectionsList.isEmpty()) {
                            for (int i = 0; i < sectionsList.size(); i++) {

                                Sections section = sectionsList.get(i);

                                if (section.getLinks() != null && !section.getLinks().isEmpty()) {

                                    if (section.getLinks().get(0).getHref() != null) {
                                        assert section.getLinks().get(0).getHref() != null;
                                        if(!section.getLinks().get(0).getHref().contains("the-style-room")){
                                            String zsoLink = section.getLinks().get(0).getHref();
                                            LinkedHashMap<String, String> map = new LinkedHashMap<>();
                                            map.put("title", section.getLinks().get(0).getText());
                                            if (section.getMedia() != null && section.getMedia().getPrimary() != null) {
                                                map.put("topImage", section.getMedia().getPrimary().getMobilesrc());
                                            }
                                            map.put("zso_url", zsoLink);
                                            assert zsoLink != null;
                                            // setSearchUrlObtained is called once per kept section
                                            // and kept hero, storing the link, or null for a
                                            // ".zso" link, so the last one processed wins. Hrefs
                                            // "a.zso" then "/shoes" leave "/shoes"; the reverse
                                            // order leaves null.
                                            if(!zsoLink.contains(".zso")){
                                                setSearchUrlObtained(zsoLink);
                                            }else{
                                                setSearchUrlObtained(null);
                                            }
                                            // Unlike the hero branches, promo entries get an empty
                                            // subtitle rather than slot copy.
                                            map.put("alt", null);
                                            map.put("subtitle", "");

                                            SymphonyData symphonyData = new SymphonyData(map, magic.getContentType(), magic.getConsumed());
                                            symphonyContentList.add(symphonyData);
                                        }
                                        

                                    }
                                }
                            }
                        }
                    }
                    // A BRIDABEX_HERO slot becomes one entry from its first link, under the same
                    // href rules as promo sections. The subtitle always comes from the slot's
                    // copy; only the title and image differ by event label.
                    if (magic.getContentType().equals(symphonyContentType.BRIDABEX_HERO)) {
                        BridabexHeroResponse slotDataResponseHero = (BridabexHeroResponse) magic.getSlotDataResponse();
                        ObjectMapper objectMapperHero = new ObjectMapper();
                        objectMapperHero.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

                        // For "SquareSplit" the title is the first link's text and the image is
                        // the secondary media's, set only when both primary and secondary media
                        // exist.
                        if (Objects.equals(slotDataResponseHero.getEventLabel(), "SquareSplit")) {
                            if (slotDataResponseHero.getLinks() != null && !slotDataResponseHero.getLinks().isEmpty()) {
                                if (slotDataResponseHero.getLinks().get(0).getHref() != null) {
                                    assert slotDataResponseHero.getLinks().get(0).getHref() != null;
                                    if (!slotDataResponseHero.getLinks().get(0).getHref().contains("the-style-room")) {
                                        String zsoLink = slotDataResponseHero.getLinks().get(0).getHref();
                                        LinkedHashMap<String, String> map = new LinkedHashMap<>();
                                        map.put("title", slotDataResponseHero.getLinks().get(0).getText());
                                        if (slotDataResponseHero.getMedia() != null && slotDataResponseHero.getMedia().getPrimary() != null
                                                && slotDataResponseHero.getMedia().getSecondary() != null) {
                                            map.put("topImage", slotDataResponseHero.getMedia().getSecondary().getMobilesrc());
                                        }
                                        map.put("zso_url", zsoLink);
                                        assert zsoLink != null;
                                        if (!zsoLink.contains(".zso")) {
                                            setSearchUrlObtained(zsoLink);
                                        } else {
                                            setSearchUrlObtained(null);
                                        }
                                        map.put("alt", null);
                                        map.put("subtitle", slotDataResponseHero.getCopy());

                                        SymphonyData symphonyData = new SymphonyData(map, magic.getContentType(), magic.getConsumed());
                                        symphonyContentList.add(symphonyData);

                                    }
                                }
                            }
                        } else {
                            // For any other label the title is the heading and the image is the
                            // primary media's.
                            if (slotDataResponseHero.getLinks() != null && !slotDataResponseHero.getLinks().isEmpty()) {
                                if (slotDataResponseHero.getLinks().get(0).getHref() != null) {
                                    assert slotDataResponseHero.getLinks().get(0).getHref() != null;
                                    if (!slotDataResponseHero.getLinks().get(0).getHref().contains("the-style-room")) {
                                        String zsoLink = slotDataResponseHero.getLinks().get(0).getHref();
                                        LinkedHashMap<String, String> map = new LinkedHashMap<>();
                                        map.put("title", slotDataResponseHero.getHeading());
                                        if (slotDataResponseHero.getMedia() != null && slotDataResponseHero.getMedia().getPrimary() != null) {
                                            map.put("topImage", slotDataResponseHero.getMedia().getPrimary().getMobilesrc());
                                        }
                                        map.put("zso_url", zsoLink);
                                        assert zsoLink != null;
                                        if (!zsoLink.contains(".zso")) {
                                            setSearchUrlObtained(zsoLink);
                                        } else {
                                            setSearchUrlObtained(null);
                                        }
                                        map.put("alt", null);
                                        map.put("subtitle", slotDataResponseHero.getCopy());

                                        SymphonyData symphonyData = new SymphonyData(map, magic.getContentType(), magic.getConsumed());
                                        symphonyContentList.add(symphonyData);

                                    }

                                }
                            }

                        }

                    }
                    // Category and brand slots are passed through without any check.
                    if (magic.getContentType().equals(symphonyContentType.MELODY_CAT)) {
                        catWidgetList.add(magic);
                    }
                    if (magic.getContentType().equals(symphonyContentType.MELODY_BRANDS)) {
                        brandsWidgetList.add(magic);
                    }
                    if (magic.getContentType().equals(symphonyContentType.MELODY_3_PROMO_GROUP)) {
                        MelodyPromo3GroupResponse promo3GroupResponse = (MelodyPromo3GroupResponse) magic.getSlotDataResponse();
                        List<Promo> listPromos = promo3GroupResponse.getPromos();
                        // && binds tighter than ||. Bridabex builds need exactly three promos, and
                        // 6pm builds need at least one. For example, a group of two promos is
                        // dropped on Bridabex and kept on 6pm. Other builds drop every group.
                        if (BuildConfigUtil.isBridabex() && listPromos.size() == 3 || BuildConfigUtil.is6pm() && !listPromos.isEmpty()) {
                            promo3GroupWidgetList.add(magic);
                        }
                    }

                    // Product search slots are kept only when they hold at least one product.
                    if (magic.getContentType().equals(symphonyContentType.MELODY_PRODUCT_SEARCH)) {
                        MelodyProductSearchResponse responseListProductSearch = (MelodyProductSearchResponse) magic.getSlotDataResponse();
                        if (!responseListProductSearch.getProducts().isEmpty()) {
                            listProductSearchWidget.add(magic);
                        }
                    }
                }

                // The stored list is what fetchData tests for emptiness. postValue then delivers
                // it on the main thread to the renderInView observer.
                fragment.getHomeViewModel().setSymphonyContent(symphonyContentList);
                fragment.getHomeViewModel().getSymphonyContentLiveData().postValue(symphonyContentList);

                // The other lists are stored and posted even when empty, so each load replaces the
                // previous lists, including with empty ones.
                fragment.getHomeViewModel().setCatContent(catWidgetList);
                fragment.getHomeViewModel().setBrandContent(brandsWidgetList);
                fragment.getHomeViewModel().setPromo3Content(promo3GroupWidgetList);
                fragment.getHomeViewModel().getCatContentLiveData().postValue(catWidgetList);
                fragment.getHomeViewModel().getBrandsLiveData().postValue(brandsWidgetList);
                fragment.getHomeViewModel().getPromo3GroupLiveData().postValue(promo3GroupWidgetList);

                fragment.getHomeViewModel().setProductSearchContent(listProductSearchWidget);
                fragment.getHomeViewModel().getProdSearchContentLiveData().postValue(listProductSearchWidget);

            } else {
                // Nothing is stored or posted here, so the renderInView observer is not called and
                // fetchData will try again on its next call.
                Log.e(TAG, "Unable to load home data! No response or empty response from Symphony");
            }
        }, throwable -> Log.e("HomeActivity", "Unable to load home data!", throwable)));

    }

    /**
     * Requests the page named by the homepage_url string resource from the symphonyPageStore and
     * converts that stream to an RxJava 2 Observable. Each response is mapped to a list of
     * SymphonyMagic in slotNames order. A null response gives an empty list, and slot names the
     * page lacks are skipped. Every item starts with consumed set to false.
     */
    public Observable<ArrayList<SymphonyMagic>> getHomeContentObservable(HomeFragment fragment) {
        return RxInteropKt.toV2(BridabexApplication.compHolder().zAppComponent().symphonyPageStore()
                .get(fragment.getContext().getResources().getString(R.string.homepage_url)))
                .map(symphonyPageResponse -> {
                    ArrayList<SymphonyMagic> symphonySlotDataList = new ArrayList<>();
                    if (symphonyPageResponse != null) {
                        for (String slotName : slotNames) {

                            SymphonySlotDataResponse slotData = symphonyPageResponse.getSlotData(slotName);
                            // The instanceof checks are independent. A response of an unlisted
                            // type adds nothing, and one matching several of these types would add
                            // one item per match.
                            if (slotData != null) {
                                // Bridabex specific slots
                                if (slotData instanceof BridabexHeroResponse) {
                                    symphonySlotDataList.add(new SymphonyMagic(slotData, symphonyContentType.BRIDABEX_HERO, false));
                                }
                                if (slotData instanceof BridabexPromoGroupResponse) {
                                    symphonySlotDataList.add(new SymphonyMagic(slotData, symphonyContentType.BRIDABEX_PROMO_GROUP, false));
                                }

                                //Melody Specific Slots
                                if (slotData instanceof MelodyHeroResponse) {
                                    symphonySlotDataList.add(new SymphonyMagic(slotData, symphonyContentType.MELODY_HERO, false));
                                }
                                if (slotData instanceof MelodyCategoryResponse) {
                                    symphonySlotDataList.add(new SymphonyMagic(slotData, symphonyContentType.MELODY_CAT, false));
                                }
                                if (slotData instanceof MelodyProductSearchResponse) {
                                    symphonySlotDataList.add(new SymphonyMagic(slotData, symphonyContentType.MELODY_PRODUCT_SEARCH, false));
                                }
                                if (slotData instanceof MelodyBrandsResponse) {
                                    symphonySlotDataList.add(new SymphonyMagic(slotData, symphonyContentType.MELODY_BRANDS, false));
                                }
                                if (slotData instanceof MelodyPromo3GroupResponse) {
                                    symphonySlotDataList.add(new SymphonyMagic(slotData, symphonyContentType.MELODY_3_PROMO_GROUP, false));
                                }
                            }

                        }
                    }

                    return symphonySlotDataList;
                });

    }
}
