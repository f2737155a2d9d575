package com.braronix.common.studylib;

/**
 * Every field below is a static final int set to a literal, so it is a compile-time constant. Code
 * that reads one gets the number copied into its own class file. If a value here changes, every
 * class that uses it must be recompiled, or it keeps the old number. Being constants is also what
 * lets these fields serve as annotation element values and switch case labels.
 */
public final class R2 {

    /**
     * Values in this class are consecutive integers, one per name, with no gaps or repeats from
     * 4432 through 4932. They are numbered in character-by-character string order of the names,
     * not by the number in the name. Adding, removing or renaming one entry therefore moves every
     * value that sorts after it, so the whole class has to be renumbered together rather than
     * patched by hand.
     */
    public static final class dimen {
        /**
         * This run starts at 4812, one past public_dp_60 at the bottom of the class (4811). The
         * file shows the 600 to 709 names first, but in numbering order they come after the 262 to
         * 60 block further down.
         */
        public static final int public_dp_600 = 4812;
        public static final int public_dp_601 = 4813;
        public static final int public_dp_602 = 4814;
        public static final int public_dp_603 = 4815;
        public static final int public_dp_604 = 4816;
        public static final int public_dp_605 = 4817;
        public static final int public_dp_606 = 4818;
        public static final int public_dp_607 = 4819;
        public static final int public_dp_608 = 4820;
        public static final int public_dp_609 = 4821;
        /**
         * public_dp_61 gets 4822, between public_dp_609 (4821) and public_dp_610 (4823). Compared
         * as strings, "61" sorts after "609" and before "610". Names are never ordered by the
         * numeric size of their suffix.
         */
        public static final int public_dp_61 = 4822;
        public static final int public_dp_610 = 4823;
        public static final int public_dp_611 = 4824;
        public static final int public_dp_612 = 4825;
        public static final int public_dp_613 = 4826;
        public static final int public_dp_614 = 4827;
        public static final int public_dp_615 = 4828;
        public static final int public_dp_616 = 4829;
        public static final int public_dp_617 = 4830;
        public static final int public_dp_618 = 4831;
        public static final int public_dp_619 = 4832;
        public static final int public_dp_62 = 4833;
        public static final int public_dp_620 = 4834;
        public static final int public_dp_621 = 4835;
        public static final int public_dp_622 = 4836;
        public static final int public_dp_623 = 4837;
        public static final int public_dp_624 = 4838;
        public static final int public_dp_625 = 4839;
        public static final int public_dp_626 = 4840;
        public static final int public_dp_627 = 4841;
        public static final int public_dp_628 = 4842;
        public static final int public_dp_629 = 4843;
        public static final int public_dp_63 = 4844;
        public static final int public_dp_630 = 4845;
        public static final int public_dp_631 = 4846;
        public static final int public_dp_632 = 4847;
        public static final int public_dp_633 = 4848;
        public static final int public_dp_634 = 4849;
        public static final int public_dp_635 = 4850;
        public static final int public_dp_636 = 4851;
        public static final int public_dp_637 = 4852;
        public static final int public_dp_638 = 4853;
        public static final int public_dp_639 = 4854;
        public static final int public_dp_64 = 4855;
        public static final int public_dp_640 = 4856;
        public static final int public_dp_641 = 4857;
        public static final int public_dp_642 = 4858;
        public static final int public_dp_643 = 4859;
        public static final int public_dp_644 = 4860;
        public static final int public_dp_645 = 4861;
        public static final int public_dp_646 = 4862;
        public static final int public_dp_647 = 4863;
        public static final int public_dp_648 = 4864;
        public static final int public_dp_649 = 4865;
        public static final int public_dp_65 = 4866;
        public static final int public_dp_650 = 4867;
        public static final int public_dp_651 = 4868;
        public static final int public_dp_652 = 4869;
        public static final int public_dp_653 = 4870;
        public static final int public_dp_654 = 4871;
        public static final int public_dp_655 = 4872;
        public static final int public_dp_656 = 4873;
        public static final int public_dp_657 = 4874;
        public static final int public_dp_658 = 4875;
        public static final int public_dp_659 = 4876;
        public static final int public_dp_66 = 4877;
        public static final int public_dp_660 = 4878;
        public static final int public_dp_661 = 4879;
        public static final int public_dp_662 = 4880;
        public static final int public_dp_663 = 4881;
        public static final int public_dp_664 = 4882;
        public static final int public_dp_665 = 4883;
        public static final int public_dp_666 = 4884;
        public static final int public_dp_667 = 4885;
        public static final int public_dp_668 = 4886;
        public static final int public_dp_669 = 4887;
        public static final int public_dp_67 = 4888;
        public static final int public_dp_670 = 4889;
        public static final int public_dp_671 = 4890;
        public static final int public_dp_672 = 4891;
        public static final int public_dp_673 = 4892;
        public static final int public_dp_674 = 4893;
        public static final int public_dp_675 = 4894;
        public static final int public_dp_676 = 4895;
        public static final int public_dp_677 = 4896;
        public static final int public_dp_678 = 4897;
        public static final int public_dp_679 = 4898;
        public static final int public_dp_68 = 4899;
        public static final int public_dp_680 = 4900;
        public static final int public_dp_681 = 4901;
        public static final int public_dp_682 = 4902;
        public static final int public_dp_683 = 4903;
        public static final int public_dp_684 = 4904;
        public static final int public_dp_685 = 4905;
        public static final int public_dp_686 = 4906;
        public static final int public_dp_687 = 4907;
        public static final int public_dp_688 = 4908;
        public static final int public_dp_689 = 4909;
        public static final int public_dp_69 = 4910;
        public static final int public_dp_690 = 4911;
        public static final int public_dp_691 = 4912;
        public static final int public_dp_692 = 4913;
        public static final int public_dp_693 = 4914;
        public static final int public_dp_694 = 4915;
        public static final int public_dp_695 = 4916;
        public static final int public_dp_696 = 4917;
        public static final int public_dp_697 = 4918;
        public static final int public_dp_698 = 4919;
        public static final int public_dp_699 = 4920;
        /**
         * public_dp_7 is 4921, right after public_dp_699 (4920) and before public_dp_70 (4922). A
         * shorter name sorts before any longer name it is a prefix of, so "7" comes after "699"
         * and before "70".
         */
        public static final int public_dp_7 = 4921;
        public static final int public_dp_70 = 4922;
        public static final int public_dp_700 = 4923;
        public static final int public_dp_701 = 4924;
        public static final int public_dp_702 = 4925;
        public static final int public_dp_703 = 4926;
        public static final int public_dp_704 = 4927;
        public static final int public_dp_705 = 4928;
        public static final int public_dp_706 = 4929;
        public static final int public_dp_707 = 4930;
        public static final int public_dp_708 = 4931;
        /**
         * public_dp_709 at 4932 is the highest value in the class. The next line drops back to
         * 4432 because the file does not list entries in numbering order.
         */
        public static final int public_dp_709 = 4932;
        /**
         * This run begins at 4432, the lowest value in the class. It counts up by one per line
         * through public_dp_60 at 4811, which joins it to the 4812 run at the top of the class.
         */
        public static final int public_dp_262 = 4432;
        public static final int public_dp_263 = 4433;
        public static final int public_dp_264 = 4434;
        public static final int public_dp_265 = 4435;
        public static final int public_dp_266 = 4436;
        public static final int public_dp_267 = 4437;
        public static final int public_dp_268 = 4438;
        public static final int public_dp_269 = 4439;
        /**
         * public_dp_27 (4440) falls between public_dp_269 (4439) and public_dp_270 (4441), for the
         * same string-order reason as public_dp_61.
         */
        public static final int public_dp_27 = 4440;
        public static final int public_dp_270 = 4441;
        public static final int public_dp_271 = 4442;
        public static final int public_dp_272 = 4443;
        public static final int public_dp_273 = 4444;
        public static final int public_dp_274 = 4445;
        public static final int public_dp_275 = 4446;
        public static final int public_dp_276 = 4447;
        public static final int public_dp_277 = 4448;
        public static final int public_dp_278 = 4449;
        public static final int public_dp_279 = 4450;
        public static final int public_dp_28 = 4451;
        public static final int public_dp_280 = 4452;
        public static final int public_dp_281 = 4453;
        public static final int public_dp_282 = 4454;
        public static final int public_dp_283 = 4455;
        public static final int public_dp_284 = 4456;
        public static final int public_dp_285 = 4457;
        public static final int public_dp_286 = 4458;
        public static final int public_dp_287 = 4459;
        public static final int public_dp_288 = 4460;
        public static final int public_dp_289 = 4461;
        public static final int public_dp_29 = 4462;
        public static final int public_dp_290 = 4463;
        public static final int public_dp_291 = 4464;
        public static final int public_dp_292 = 4465;
        public static final int public_dp_293 = 4466;
        public static final int public_dp_294 = 4467;
        public static final int public_dp_295 = 4468;
        public static final int public_dp_296 = 4469;
        public static final int public_dp_297 = 4470;
        public static final int public_dp_298 = 4471;
        public static final int public_dp_299 = 4472;
        /**
         * public_dp_2_5 sorts after public_dp_299 because the underscore character has a higher
         * code than any digit. So "2_" comes after "29", and this entry gets 4473, one more than
         * public_dp_299. Any other name with an underscore after a digit follows the same rule.
         */
        public static final int public_dp_2_5 = 4473;
        /**
         * public_dp_3 follows public_dp_2_5 directly at 4474. The 3 prefix sorts after every name
         * that starts with 2, including the underscore form.
         */
        public static final int public_dp_3 = 4474;
        public static final int public_dp_30 = 4475;
        public static final int public_dp_300 = 4476;
        public static final int public_dp_301 = 4477;
        public static final int public_dp_302 = 4478;
        public static final int public_dp_303 = 4479;
        public static final int public_dp_304 = 4480;
        public static final int public_dp_305 = 4481;
        public static final int public_dp_306 = 4482;
        public static final int public_dp_307 = 4483;
        public static final int public_dp_308 = 4484;
        public static final int public_dp_309 = 4485;
        public static final int public_dp_31 = 4486;
        public static final int public_dp_310 = 4487;
        public static final int public_dp_311 = 4488;
        public static final int public_dp_312 = 4489;
        public static final int public_dp_313 = 4490;
        public static final int public_dp_314 = 4491;
        public static final int public_dp_315 = 4492;
        public static final int public_dp_316 = 4493;
        public static final int public_dp_317 = 4494;
        public static final int public_dp_318 = 4495;
        public static final int public_dp_319 = 4496;
        public static final int public_dp_32 = 4497;
        public static final int public_dp_320 = 4498;
        public static final int public_dp_321 = 4499;
        public static final int public_dp_322 = 4500;
        public static final int public_dp_323 = 4501;
        public static final int public_dp_324 = 4502;
        public static final int public_dp_325 = 4503;
        public static final int public_dp_326 = 4504;
        public static final int public_dp_327 = 4505;
        public static final int public_dp_328 = 4506;
        public static final int public_dp_329 = 4507;
        /**
         * public_dp_32_follow sits after public_dp_329 (4507), for the same underscore-above-digit
         * reason as public_dp_2_5. Its value is 4508. A new name that starts with "public_dp_32_"
         * would be numbered next to it and push public_dp_33 and everything after it up by one.
         */
        public static final int public_dp_32_follow = 4508;
        public static final int public_dp_33 = 4509;
        public static final int public_dp_330 = 4510;
        public static final int public_dp_331 = 4511;
        public static final int public_dp_332 = 4512;
        public static final int public_dp_333 = 4513;
        public static final int public_dp_334 = 4514;
        public static final int public_dp_335 = 4515;
        public static final int public_dp_336 = 4516;
        public static final int public_dp_337 = 4517;
        public static final int public_dp_338 = 4518;
        public static final int public_dp_339 = 4519;
        public static final int public_dp_34 = 4520;
        public static final int public_dp_340 = 4521;
        public static final int public_dp_341 = 4522;
        public static final int public_dp_342 = 4523;
        public static final int public_dp_343 = 4524;
        public static final int public_dp_344 = 4525;
        public static final int public_dp_345 = 4526;
        public static final int public_dp_346 = 4527;
        public static final int public_dp_347 = 4528;
        public static final int public_dp_348 = 4529;
        public static final int public_dp_349 = 4530;
        public static final int public_dp_35 = 4531;
        public static final int public_dp_350 = 4532;
        public static final int public_dp_351 = 4533;
        public static final int public_dp_352 = 4534;
        public static final int public_dp_353 = 4535;
        public static final int public_dp_354 = 4536;
        public static final int public_dp_355 = 4537;
        public static final int public_dp_356 = 4538;
        public static final int public_dp_357 = 4539;
        public static final int public_dp_358 = 4540;
        public static final int public_dp_359 = 4541;
        public static final int public_dp_36 = 4542;
        public static final int public_dp_360 = 4543;
        public static final int public_dp_361 = 4544;
        public static final int public_dp_362 = 4545;
        public static final int public_dp_363 = 4546;
        public static final int public_dp_364 = 4547;
        public static final int public_dp_365 = 4548;
        public static final int public_dp_366 = 4549;
        public static final int public_dp_367 = 4550;
        public static final int public_dp_368 = 4551;
        public static final int public_dp_369 = 4552;
        public static final int public_dp_37 = 4553;
        public static final int public_dp_370 = 4554;
        public static final int public_dp_371 = 4555;
        public static final int public_dp_372 = 4556;
        public static final int public_dp_373 = 4557;
        public static final int public_dp_374 = 4558;
        public static final int public_dp_375 = 4559;
        public static final int public_dp_376 = 4560;
        public static final int public_dp_377 = 4561;
        public static final int public_dp_378 = 4562;
        public static final int public_dp_379 = 4563;
        public static final int public_dp_38 = 4564;
        public static final int public_dp_380 = 4565;
        public static final int public_dp_381 = 4566;
        public static final int public_dp_382 = 4567;
        public static final int public_dp_383 = 4568;
        public static final int public_dp_384 = 4569;
        public static final int public_dp_385 = 4570;
        public static final int public_dp_386 = 4571;
        public static final int public_dp_387 = 4572;
        public static final int public_dp_388 = 4573;
        public static final int public_dp_389 = 4574;
        public static final int public_dp_39 = 4575;
        public static final int public_dp_390 = 4576;
        public static final int public_dp_391 = 4577;
        public static final int public_dp_392 = 4578;
        public static final int public_dp_393 = 4579;
        public static final int public_dp_394 = 4580;
        public static final int public_dp_395 = 4581;
        public static final int public_dp_396 = 4582;
        public static final int public_dp_397 = 4583;
        public static final int public_dp_398 = 4584;
        public static final int public_dp_399 = 4585;
        /**
         * public_dp_3_5 is 4586, placed after public_dp_399 (4585) and before public_dp_4 (4587),
         * by the same underscore ordering.
         */
        public static final int public_dp_3_5 = 4586;
        public static final int public_dp_4 = 4587;
        public static final int public_dp_40 = 4588;
        public static final int public_dp_400 = 4589;
        public static final int public_dp_401 = 4590;
        public static final int public_dp_402 = 4591;
        public static final int public_dp_403 = 4592;
        public static final int public_dp_404 = 4593;
        public static final int public_dp_405 = 4594;
        public static final int public_dp_406 = 4595;
        public static final int public_dp_407 = 4596;
        public static final int public_dp_408 = 4597;
        public static final int public_dp_409 = 4598;
        public static final int public_dp_41 = 4599;
        public static final int public_dp_410 = 4600;
        public static final int public_dp_411 = 4601;
        public static final int public_dp_412 = 4602;
        public static final int public_dp_413 = 4603;
        public static final int public_dp_414 = 4604;
        public static final int public_dp_415 = 4605;
        public static final int public_dp_416 = 4606;
        public static final int public_dp_417 = 4607;
        public static final int public_dp_418 = 4608;
        public static final int public_dp_419 = 4609;
        public static final int public_dp_42 = 4610;
        public static final int public_dp_420 = 4611;
        public static final int public_dp_421 = 4612;
        public static final int public_dp_422 = 4613;
        public static final int public_dp_423 = 4614;
        public static final int public_dp_424 = 4615;
        public static final int public_dp_425 = 4616;
        public static final int public_dp_426 = 4617;
        public static final int public_dp_427 = 4618;
        public static final int public_dp_428 = 4619;
        public static final int public_dp_429 = 4620;
        public static final int public_dp_43 = 4621;
        public static final int public_dp_430 = 4622;
        public static final int public_dp_431 = 4623;
        public static final int public_dp_432 = 4624;
        public static final int public_dp_433 = 4625;
        public static final int public_dp_434 = 4626;
        public static final int public_dp_435 = 4627;
        public static final int public_dp_436 = 4628;
        public static final int public_dp_437 = 4629;
        public static final int public_dp_438 = 4630;
        public static final int public_dp_439 = 4631;
        public static final int public_dp_44 = 4632;
        public static final int public_dp_440 = 4633;
        public static final int public_dp_441 = 4634;
        public static final int public_dp_442 = 4635;
        public static final int public_dp_443 = 4636;
        public static final int public_dp_444 = 4637;
        public static final int public_dp_445 = 4638;
        public static final int public_dp_446 = 4639;
        public static final int public_dp_447 = 4640;
        public static final int public_dp_448 = 4641;
        public static final int public_dp_449 = 4642;
        public static final int public_dp_45 = 4643;
        public static final int public_dp_450 = 4644;
        public static final int public_dp_451 = 4645;
        public static final int public_dp_452 = 4646;
        public static final int public_dp_453 = 4647;
        public static final int public_dp_454 = 4648;
        public static final int public_dp_455 = 4649;
        public static final int public_dp_456 = 4650;
        public static final int public_dp_457 = 4651;
        public static final int public_dp_458 = 4652;
        public static final int public_dp_459 = 4653;
        public static final int public_dp_46 = 4654;
        public static final int public_dp_460 = 4655;
        public static final int public_dp_461 = 4656;
        public static final int public_dp_462 = 4657;
        public static final int public_dp_463 = 4658;
        public static final int public_dp_464 = 4659;
        public static final int public_dp_465 = 4660;
        public static final int public_dp_466 = 4661;
        public static final int public_dp_467 = 4662;
        public static final int public_dp_468 = 4663;
        public static final int public_dp_469 = 4664;
        public static final int public_dp_47 = 4665;
        public static final int public_dp_470 = 4666;
        public static final int public_dp_471 = 4667;
        public static final int public_dp_472 = 4668;
        public static final int public_dp_473 = 4669;
        public static final int public_dp_474 = 4670;
        public static final int public_dp_475 = 4671;
        public static final int public_dp_476 = 4672;
        public static final int public_dp_477 = 4673;
        public static final int public_dp_478 = 4674;
        public static final int public_dp_479 = 4675;
        public static final int public_dp_48 = 4676;
        public static final int public_dp_480 = 4677;
        public static final int public_dp_481 = 4678;
        public static final int public_dp_482 = 4679;
        public static final int public_dp_483 = 4680;
        public static final int public_dp_484 = 4681;
        public static final int public_dp_485 = 4682;
        public static final int public_dp_486 = 4683;
        public static final int public_dp_487 = 4684;
        public static final int public_dp_488 = 4685;
        public static final int public_dp_489 = 4686;
        public static final int public_dp_49 = 4687;
        public static final int public_dp_490 = 4688;
        public static final int public_dp_491 = 4689;
        public static final int public_dp_492 = 4690;
        public static final int public_dp_493 = 4691;
        public static final int public_dp_494 = 4692;
        public static final int public_dp_495 = 4693;
        public static final int public_dp_496 = 4694;
        public static final int public_dp_497 = 4695;
        public static final int public_dp_498 = 4696;
        public static final int public_dp_499 = 4697;
        /**
         * public_dp_4_5 is 4698, after public_dp_499 (4697) and before public_dp_5 (4699).
         */
        public static final int public_dp_4_5 = 4698;
        public static final int public_dp_5 = 4699;
        public static final int public_dp_50 = 4700;
        public static final int public_dp_500 = 4701;
        public static final int public_dp_501 = 4702;
        public static final int public_dp_502 = 4703;
        public static final int public_dp_503 = 4704;
        public static final int public_dp_504 = 4705;
        public static final int public_dp_505 = 4706;
        public static final int public_dp_506 = 4707;
        public static final int public_dp_507 = 4708;
        public static final int public_dp_508 = 4709;
        public static final int public_dp_509 = 4710;
        public static final int public_dp_51 = 4711;
        public static final int public_dp_510 = 4712;
        public static final int public_dp_511 = 4713;
        public static final int public_dp_512 = 4714;
        public static final int public_dp_513 = 4715;
        public static final int public_dp_514 = 4716;
        public static final int public_dp_515 = 4717;
        public static final int public_dp_516 = 4718;
        public static final int public_dp_517 = 4719;
        public static final int public_dp_518 = 4720;
        public static final int public_dp_519 = 4721;
        public static final int public_dp_52 = 4722;
        public static final int public_dp_520 = 4723;
        public static final int public_dp_521 = 4724;
        public static final int public_dp_522 = 4725;
        public static final int public_dp_523 = 4726;
        public static final int public_dp_524 = 4727;
        public static final int public_dp_525 = 4728;
        public static final int public_dp_526 = 4729;
        public static final int public_dp_527 = 4730;
        public static final int public_dp_528 = 4731;
        public static final int public_dp_529 = 4732;
        public static final int public_dp_53 = 4733;
        public static final int public_dp_530 = 4734;
        public static final int public_dp_531 = 4735;
        public static final int public_dp_532 = 4736;
        public static final int public_dp_533 = 4737;
        public static final int public_dp_534 = 4738;
        public static final int public_dp_535 = 4739;
        public static final int public_dp_536 = 4740;
        public static final int public_dp_537 = 4741;
        public static final int public_dp_538 = 4742;
        public static final int public_dp_539 = 4743;
        public static final int public_dp_54 = 4744;
        public static final int public_dp_540 = 4745;
        public static final int public_dp_541 = 4746;
        public static final int public_dp_542 = 4747;
        public static final int public_dp_543 = 4748;
        public static final int public_dp_544 = 4749;
        public static final int public_dp_545 = 4750;
        public static final int public_dp_546 = 4751;
        public static final int public_dp_547 = 4752;
        public static final int public_dp_548 = 4753;
        public static final int public_dp_549 = 4754;
        public static final int public_dp_55 = 4755;
        public static final int public_dp_550 = 4756;
        public static final int public_dp_551 = 4757;
        public static final int public_dp_552 = 4758;
        public static final int public_dp_553 = 4759;
        public static final int public_dp_554 = 4760;
        public static final int public_dp_555 = 4761;
        public static final int public_dp_556 = 4762;
        public static final int public_dp_557 = 4763;
        public static final int public_dp_558 = 4764;
        public static final int public_dp_559 = 4765;
        public static final int public_dp_56 = 4766;
        public static final int public_dp_560 = 4767;
        public static final int public_dp_561 = 4768;
        public static final int public_dp_562 = 4769;
        public static final int public_dp_563 = 4770;
        public static final int public_dp_564 = 4771;
        public static final int public_dp_565 = 4772;
        public static final int public_dp_566 = 4773;
        public static final int public_dp_567 = 4774;
        public static final int public_dp_568 = 4775;
        public static final int public_dp_569 = 4776;
        public static final int public_dp_57 = 4777;
        public static final int public_dp_570 = 4778;
        public static final int public_dp_571 = 4779;
        public static final int public_dp_572 = 4780;
        public static final int public_dp_573 = 4781;
        public static final int public_dp_574 = 4782;
        public static final int public_dp_575 = 4783;
        public static final int public_dp_576 = 4784;
        public static final int public_dp_577 = 4785;
        public static final int public_dp_578 = 4786;
        public static final int public_dp_579 = 4787;
        public static final int public_dp_58 = 4788;
        public static final int public_dp_580 = 4789;
        public static final int public_dp_581 = 4790;
        public static final int public_dp_582 = 4791;
        public static final int public_dp_583 = 4792;
        public static final int public_dp_584 = 4793;
        public static final int public_dp_585 = 4794;
        public static final int public_dp_586 = 4795;
        public static final int public_dp_587 = 4796;
        public static final int public_dp_588 = 4797;
        public static final int public_dp_589 = 4798;
        public static final int public_dp_59 = 4799;
        public static final int public_dp_590 = 4800;
        public static final int public_dp_591 = 4801;
        public static final int public_dp_592 = 4802;
        public static final int public_dp_593 = 4803;
        public static final int public_dp_594 = 4804;
        public static final int public_dp_595 = 4805;
        public static final int public_dp_596 = 4806;
        public static final int public_dp_597 = 4807;
        public static final int public_dp_598 = 4808;
        public static final int public_dp_599 = 4809;
        /**
         * public_dp_6 is 4810. It sorts after every name starting with 5 and before public_dp_60,
         * which is the last entry of this run.
         */
        public static final int public_dp_6 = 4810;
        /**
         * 4811 is the last value of this run. The public_dp_600 entry at the top of the class
         * takes 4812 next, so the two runs together form one unbroken sequence.
         */
        public static final int public_dp_60 = 4811;
    }
}
